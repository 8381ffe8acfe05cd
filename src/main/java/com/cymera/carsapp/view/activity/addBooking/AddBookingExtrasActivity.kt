/*
 * Lets the user pick extras for the car held in BookingCycleModel and then move on to booking
 * details. onCreate binds the car, decides which of the pay now, pay later and next buttons are
 * enabled, and starts observing viewModel.apiExtras. When that succeeds, the view model prepares
 * the list and displayExtras builds the adapter, reselecting extras from manageBookingExtras when
 * a bookingId is set. Adapter callbacks come back through onExtraSelected, which runs the
 * intersection and terms checks before selectExtra or unSelectExtra update both the Extra's
 * isSelected flag and viewModel.selectedExtras. The selection and the payment choice reach
 * BookingCycleModel only at navigation, and only for a logged-in user.
 */
package com.cymera.carsapp.view.activity.addBooking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.ExtraListener
import com.cymera.carsapp.adapter.ExtrasAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityAddBookingExtrasBinding
import com.cymera.carsapp.entity.model.BookingCycleModel
import com.cymera.carsapp.entity.response.booking.CarModel
import com.cymera.carsapp.entity.response.booking.Extra
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.view.activity.BaseActivity
import com.cymera.carsapp.view.activity.authenticate.LoginActivity
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.setTransparentStatusWithBlackIcons
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.ExtrasViewModel

class AddBookingExtrasActivity : BaseActivity(), ExtraListener {

    lateinit var binding: ActivityAddBookingExtrasBinding
    /**
     * Stays null until displayExtras gets a non-empty list, so the notifyDataSetChanged calls
     * below do nothing before then.
     */
    private var extraAdapter : ExtrasAdapter? = null
    val viewModel : ExtrasViewModel by viewModels()
    /**
     * Request code passed with LoginActivity when navigation is attempted while logged out.
     */
    private val loginRequestCode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.setTransparentStatusWithBlackIcons()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_booking_extras)
        // All three buttons start disabled, so none can be pressed when BookingCycleModel.carModel
        // is null and handleActionButtons never runs.
        binding.isPayNowEnabled = false
        binding.isPayLaterEnabled = false
        binding.isNextEnabled = false
        BookingCycleModel.carModel?.let { carModel ->
            binding.carModel = carModel
            handleActionButtons(carModel)
        }

        binding.backIc.setOnClickListener {
            onBackPressed()
        }

        binding.payNowBtn.setOnClickListener {
            Analytics.setEvent(this,"pay_now")
            navigateToBookingDetails(true)
        }

        binding.payLaterBtn.setOnClickListener {
            Analytics.setEvent(this,"pay_later")
            navigateToBookingDetails(false)
        }

        binding.nextBtn.setOnClickListener {
            Analytics.setEvent(this,"reserve")

            // Next takes the same path as pay later, storing isUserChoosesPayNow as false.
            navigateToBookingDetails(false)
        }

        getExtras()
    }

    override fun setScreenName()
    {
        Analytics.setScreenName(this,"addBookingExtras")
    }

    /**
     * Pay now is enabled exactly when online payment is enabled, and pay later follows
     * BookingCycleModel.payLaterAllowed, with null read as false. Next is enabled only when both
     * are off. For example, online payment off and payLaterAllowed null gives pay now false, pay
     * later false and next true.
     */
    private fun handleActionButtons(carModel: CarModel)
    {

        // set pay now btn text and state

        var payNowActive = false
        val discountPercentage = viewModel.getDiscountPercentage(carModel)

        if(viewModel.isOnlinePaymentEnabled())
        {
            payNowActive = true
            // A zero or negative discount stores null rather than 0, and the discount is never set
            // while online payment is off.
            if(discountPercentage > 0.00)
                binding.discountPercentage = discountPercentage
            else
                binding.discountPercentage = null
        }

        // set pay later state

        var payLaterActive : Boolean = (BookingCycleModel.payLaterAllowed) ?: false

        binding.isPayNowEnabled = payNowActive
        binding.isPayLaterEnabled = payLaterActive

        // set next button state
        val nextActive = (!payLaterActive&&!payNowActive)
        binding.isNextEnabled = nextActive
    }

    private fun navigateToBookingDetails(isUserChoosesPayNow : Boolean)
    {
        if(viewModel.isUserLoggedIn)
        {
            // The selection is written to the shared BookingCycleModel only here, just before
            // BookingDetailsActivity starts.
            BookingCycleModel.selectedExtras = viewModel.selectedExtras
            BookingCycleModel.isUserChoosesPayNow = isUserChoosesPayNow
            startActivity(Intent(this,BookingDetailsActivity::class.java))
        }
        else
        {
            // When logged out, nothing is written to BookingCycleModel and LoginActivity starts
            // instead.
            startActivityForResult(Intent(this, LoginActivity::class.java), loginRequestCode)
        }
    }

    private fun getExtras()
    {
        // With the activity as lifecycle owner, LOADING shows the spinner, SUCCESS hides it and
        // displays the data, and ERROR hides it and opens the failure screen, whose retry calls
        // getExtras again.
        viewModel.apiExtras.observe(
            this,

            {

                    result ->
                when(result.status){
                    ServerCallBack.Status.LOADING -> showDefaultLoading()
                    ServerCallBack.Status.SUCCESS -> {

                        hideDefaultLoading()

                        //set remaining data
                        result.data?.data?.let { extras ->

                            viewModel.prepareExtra(extras)
                            // If either data level is null, loading is hidden but displayExtras is
                            // not called.
                            displayExtras()
                        }
                    }
                    ServerCallBack.Status.ERROR -> {
                        hideDefaultLoading()
                        this@AddBookingExtrasActivity.startFailureScreen(
                            result.message,
                            onRetry = View.OnClickListener {
                                getExtras()
                            },error = result.data?.error
                        )
                    }

                }

            }
        )
    }

    /**
     * Reads viewModel.extras as filled by prepareExtra; a null or empty list shows the no-data
     * text instead of the list.
     */
    private fun displayExtras()
    {

        viewModel.extras?.also { initialExtras ->

            if(initialExtras.size>0) {
                binding.extrasRv.visibility = View.VISIBLE
                binding.extrasNoDataTv.visibility = View.GONE
                extraAdapter = ExtrasAdapter(
                    initialExtras,
                    this@AddBookingExtrasActivity
                )
                binding.extrasRv.adapter = extraAdapter

                ViewCompat.setNestedScrollingEnabled(binding.extrasRv,false)

                // With a bookingId, BookingCycleModel.selectedExtras is cleared even if the id is
                // empty. For a non-empty id, each extra in manageBookingExtras is matched by id
                // against the loaded list and the list's own object is selected. For example,
                // saved ids [3] against loaded ids [1, 3] selects only 3. This path skips the
                // intersection and terms dialogs.
                BookingCycleModel.bookingId?.let { bookingId ->

                    BookingCycleModel.selectedExtras?.clear()
                    if(bookingId.isNotEmpty())
                    {
                        BookingCycleModel.manageBookingExtras?.let { selectedExtras ->

                            for (selectedExtra in selectedExtras) {
                                for (extra in initialExtras) {
                                    if(selectedExtra.id == extra.id)
                                    {
                                        selectExtra(extra)
                                    }
                                }
                            }
                        }
                    }
                }

            }
            else {
                binding.extrasRv.visibility = View.GONE
                binding.extrasNoDataTv.visibility = View.VISIBLE
            }
        }?: kotlin.run {
            binding.extrasRv.visibility = View.GONE
            binding.extrasNoDataTv.visibility = View.VISIBLE
        }


    }

    /**
     * A null extra is ignored. On check, the intersection dialog comes first, then the terms
     * dialog when terms exist, otherwise the extra is selected at once. On uncheck, the extra is
     * unselected.
     */
    override fun onExtraSelected(extra: Extra?, isChecked: Boolean) {
        extra?.let { extra ->
            if(isChecked)
            {
                // This branch never adds the extra to selectedExtras; the dialog only resets the
                // checkbox.
                if(viewModel.isExtraIntersected(extra))
                {
                    displayExtraIntersectionDialog(extra)
                }
                else {
                    if(!extra.details?.terms_Conditions.isNullOrEmpty())
                    {
                        // Accept selects the extra. Cancel goes through unSelectExtra so the
                        // checkbox the adapter already ticked is cleared.
                        YeloAlertDialog(this)
                            .setTitle(getString(R.string.terms_and_conditions))
                            .setMessage(viewModel.getFormattedTermsAndConditions(extra.details?.terms_Conditions))
                            .setOkText(getString(R.string.accept))
                            .setCancelText(getString(R.string.cancel))
                            .setOkBtnClickListener { dialog, _ ->
                                dialog?.dismiss()
                                selectExtra(extra)
                            }
                            .setCancelBtnClickListener { dialog, _ ->
                                dialog?.dismiss()
                                unSelectExtra(extra)
                            }
                            .build()
                    }
                    else {
                        selectExtra(extra)
                    }
                }
            }
            else
            {
                unSelectExtra(extra)
            }
        }
    }

    private fun selectExtra(extra: Extra)
    {
        extra.isSelected = true
        viewModel.selectedExtras.add(extra)
        // The whole list is redrawn so every row shows its current isSelected.
        extraAdapter?.notifyDataSetChanged()
    }

    private fun unSelectExtra(extra: Extra)
    {
        if(viewModel.selectedExtras.isNotEmpty() && viewModel.selectedExtras.contains(extra))
            viewModel.selectedExtras.remove(extra)
        // isSelected is cleared even when the extra was never in the list, as after cancelling the
        // terms dialog.
        extra.isSelected = false
        extraAdapter?.notifyDataSetChanged()
    }

    private fun displayExtraIntersectionDialog(selectedExtra: Extra)
    {
        // The message is built before the null check; when no intersecting extra is returned, no
        // dialog appears and the checkbox state is left as the adapter set it.
        val intersectedExtra = viewModel.getIntersectedExtra(selectedExtra)
        val message =
            "${getString(R.string.cannot_choose_both)} ${selectedExtra.name} " +
                "${getString(R.string.and)} ${intersectedExtra?.name} " +
                "${getString(R.string.in_one_booking_lbl)}"

        intersectedExtra?.let {
            YeloAlertDialog(this)
                .setTitle(getString(R.string.warning))
                .setMessage(message)
                .setCancelButtonVisibility(false)
                .setOkText(getString(R.string.ok))
                .setOkBtnClickListener { dialog, _ ->
                    dialog?.dismiss()
                    // Only the row's flag is reset; selectedExtras never received this extra.
                    selectedExtra.isSelected = false
                    extraAdapter?.notifyDataSetChanged()
                }
                .build()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs on configuration changes such as rotation, so this call runs only
        // when the activity is finishing.
        if (isFinishing)
            viewModel.destroyAddBookingSingletonData()
    }
}
