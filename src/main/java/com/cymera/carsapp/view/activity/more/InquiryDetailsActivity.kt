/*
 * Shows one inquiry with its message thread, loaded by the id passed in the "feedback" intent
 * extra, and lets the user reply or rate a closed inquiry. onCreate reads the id and wires the
 * refresh and rate controls. getFeedBack observes the result the view model returns and, on
 * success, passes the FeedBack to setDataToViews, which fills the header, chat list and send
 * button. A sent message and a saved rate both lead back to getFeedBack, so the screen reloads
 * from the server after each change. Back and up navigation open the inquiries list instead of
 * simply popping this screen.
 */
package com.cymera.carsapp.view.activity.more

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.InquiryChatAdapter
import com.cymera.carsapp.databinding.ActivityInquiryDetailsBinding
import com.cymera.carsapp.entity.response.inquiries.FeedBack
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.DateUtil
import com.cymera.carsapp.util.YeloEnums
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.dialog.InquiryRateDialog
import com.cymera.carsapp.view.dialog.RateResultListener
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.view.extentions.startSuccessScreen
import com.cymera.carsapp.viewModel.InquiryDetailsViewModel

class InquiryDetailsActivity : BaseActivity(), RateResultListener {

    private val viewModel: InquiryDetailsViewModel by viewModels()
    private lateinit var binding: ActivityInquiryDetailsBinding
    /**
     * Stays null when the extra is missing, so the rate button then does nothing.
     */
    private var inquiryId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inquiry_details)
        setSupportActionBar(binding.toolbar)
        // -1 marks a missing extra; in that case nothing is loaded and no refresh listener is set.
        val feedBackId = intent.getIntExtra("feedback", -1)
        if (feedBackId != -1 ) {
            inquiryId = feedBackId
            getFeedBack(feedBackId)
            binding.swipeRefreshLayout.setOnRefreshListener {
                // The swipe spinner is cleared at once, because progress is shown through
                // showDefaultLoading instead.
                binding.swipeRefreshLayout.isRefreshing = false
                getFeedBack(feedBackId)
            }
        }
        binding.addRateButton.setOnClickListener {
            inquiryId?.let {
                (InquiryRateDialog(it)).apply {
                    setRateSuccessListener(this@InquiryDetailsActivity)
                    setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
                    // Skips showing a second dialog while one with this tag is already in the
                    // fragment manager.
                    if (supportFragmentManager.findFragmentByTag("InquiryRateDialogTAG") == null)
                        show(supportFragmentManager, "InquiryRateDialogTAG")
                }
            }
        }
    }

    override fun onRateSuccess() {
        // Both the success action and closing the success screen reload the inquiry, so the saved
        // rate shows on screen.
        startSuccessScreen(getString(R.string.rate_added_successfully), onSuccess = { getFeedBack(inquiryId)}, onClose = { getFeedBack(inquiryId)})
    }

    private fun sendMessage(inquiryId: Int?, message: String) {
        // Each call adds a new observer tied to this activity's lifecycle.
        viewModel.sendMessage(inquiryId, message).observe(this) {
            when(it.status){
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The input is cleared only after the server accepts the message, so a failed
                    // send keeps the text.
                    binding.messageTextInputLayout.editText?.setText("")
                    getFeedBack(inquiryId)
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Retry sends the same id and message again.
                    startFailureScreen(
                        message = it.message ?: "",
                        onRetry = {
                            sendMessage(inquiryId, message)
                        })
                }
            }
        }
    }

    private fun getFeedBack(inquiryId: Int?) {
        viewModel.getFeedBackById(inquiryId).observe(this) {
            when(it.status){
                ServerCallBack.Status.LOADING -> {
                    showDefaultLoading()
                }
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // The outer data is the response wrapper and the inner data its FeedBack; the
                    // views stay unchanged if either is null.
                    it.data?.let { it.data?.let { it1 -> setDataToViews(it1)} }
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // Unlike a failed send, closing this failure screen finishes the activity.
                    startFailureScreen(
                        message = it.message ?: "",
                        onClose = { finish() },
                        onRetry = {
                            getFeedBack(inquiryId)
                        })
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes up through onBackPressed so both paths lead to the inquiries list.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        val intent = Intent(this, InquiriesActivity::class.java)
        // CLEAR_TOP brings an existing InquiriesActivity forward and removes the activities above
        // it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun setDataToViews(feedBack: FeedBack) {
        // Parses the server's 12-hour date pattern and reformats it as day name, day, short month
        // and 12-hour time.
        val simpleDate = DateUtil.formatDate(DateUtil.getDateFromString(feedBack.creationDate, "MM/dd/yyyy hh:mm:ss aaa"), "EEEE, d MMM 'at' hh:mm aaa")

        var categoryAndTypeString =""
        // Builds "category | subCategory | subSubCategory", skipping empty parts; if only category
        // is empty, the text starts with " | ".
        val stringBuilder = StringBuilder()
        if (!feedBack.category.isNullOrEmpty()) stringBuilder.append(feedBack.category)
        if (!feedBack.subCategory.isNullOrEmpty()) stringBuilder.append(" | ${feedBack.subCategory}")
        if (!feedBack.subSubCategory.isNullOrEmpty()) stringBuilder.append(" | ${feedBack.subSubCategory}")

        binding.chatRv.apply {
            feedBack.conversationMessages?.let { conversationMessages ->
                adapter = InquiryChatAdapter(conversationMessages,viewModel.getUserFirstName())
                // Jumps to the newest message, which is the last in the list.
                scrollToPosition(conversationMessages.size -1 )
            }
        }
        binding.statusTv.text = feedBack.status
        binding.setInquiryStatus(feedBack.statusId)
        // Rating is offered only for closed inquiries that have no rate value yet.
        binding.addRateButton.isVisible = (feedBack.rate?.value == null && feedBack.statusId == YeloEnums.InquiryStatus.Closed.status)
        // The booking number takes precedence over the contract number; if both are empty the
        // result is null and the view is hidden.
        val reservationNumberString = feedBack.bookingNumber.takeIf { !it.isNullOrEmpty() }
            ?.let { "${getString(R.string.booking)} #${feedBack.bookingNumber}" }
            ?: feedBack.contractNumber.takeIf { !it.isNullOrEmpty() }
                ?.let { "${getString(R.string.contract)} #${feedBack.contractNumber}" }
        binding.inquiryIdTv.isVisible = reservationNumberString!= null
        binding.inquiryIdTv.text = reservationNumberString

        val dateAndLocation = StringBuilder()
        if (simpleDate.isNotEmpty())
            dateAndLocation.append(simpleDate)

        if (!feedBack.branch.isNullOrEmpty())
            dateAndLocation.append(", ${feedBack.branch}")

        if (!feedBack.city.isNullOrEmpty())
            dateAndLocation.append(", ${feedBack.city}")

        binding.inquiryDateAndAddressTv.text = dateAndLocation.toString()
        binding.inquiryDateAndAddressTv.isVisible = dateAndLocation.isNotEmpty()

        // With type "Complaint" and category "Car" this gives "Complaint | Car  " with two
        // trailing spaces.
        categoryAndTypeString = if (!feedBack.type.isNullOrEmpty())
            "${feedBack.type} | ${stringBuilder}  "
        else
            stringBuilder.toString()

        // The listener is replaced on every load so it sends with the latest feedBack.id; empty
        // input is ignored.
        binding.sendBtn.setOnClickListener {
            val message = binding.messageTextInputLayout.editText?.text
            if (!message.isNullOrEmpty())
                sendMessage(feedBack.id, message.toString())
        }
        // Chat input is active only when allowAddConversationMessage is true; null counts as
        // false.
        binding.setActiveChat(feedBack.allowAddConversationMessage == true)
        binding.categoryAndTypeTv.text = categoryAndTypeString
        binding.categoryAndTypeTv.isVisible = categoryAndTypeString.isNotEmpty()
        binding.inquiryMessageTv.text = feedBack.comment ?: ""
    }
}
