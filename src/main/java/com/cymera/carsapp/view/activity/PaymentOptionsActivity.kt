/*
 * Runs a checkout screen where the user pays with wallet balance, a saved card, or a chosen
 * payment method (Mada, MasterCard, SADAD, AMEX). The amount, the actual payment start and the
 * final handling are left to subclasses through open hooks that do nothing here. Pay Now goes
 * through startPaymentProcess: a selected balance is charged first with payByBalance, and any
 * remainder goes to payWithPaymentMethod, which fills paymentInfo and calls initiatePayment.
 * getSDKToken leads to getPaymentStatus, which reports through onPaymentResult and
 * finalizePayment. Selection state lives in PaymentOptionsViewModel LiveData, and observers set up
 * in onCreate recompute whether Pay Now is enabled whenever the balance, card or method selection
 * changes.
 */
package com.cymera.carsapp.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cymera.carsapp.R
import com.cymera.carsapp.adapter.PaymentCardClickListener
import com.cymera.carsapp.adapter.PaymentCardsAdapter
import com.cymera.carsapp.analytics.Analytics
import com.cymera.carsapp.databinding.ActivityPaymentOptionsBinding
import com.cymera.carsapp.entity.response.Card
import com.cymera.carsapp.entity.response.WalletCardsData
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums.CardTypes
import com.cymera.carsapp.util.YeloEnums.PayFortPaymentStatus
import com.cymera.carsapp.view.dialog.PaymentTypesBottomSheetDialog
import com.cymera.carsapp.view.dialog.PaymentTypesClickListener
import com.cymera.carsapp.view.dialog.YeloAlertDialog
import com.cymera.carsapp.view.extentions.startFailureScreen
import com.cymera.carsapp.viewModel.PaymentOptionsViewModel
import com.cymera.carsapp.viewModel.PaymentViewModel

open class PaymentOptionsActivity : BaseActivity(), PaymentCardClickListener, PaymentTypesClickListener {

    private lateinit var binding: ActivityPaymentOptionsBinding
    /**
     * Stays null until displayWalletInfo first builds an adapter; that null check is also used to
     * register the availableCards observer only once.
     */
    private var cardsAdapter: PaymentCardsAdapter? = null

    val paymentOptionsViewModel: PaymentOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_options)
        binding.viewModel = paymentOptionsViewModel
        binding.lifecycleOwner = this
        // Feature flags are read once at creation; later changes in the view model do not reach
        // these binding variables.
        binding.isBalanceEnabled = paymentOptionsViewModel.isBalancePaymentFeatureEnabled()
        binding.isCardsEnabled = paymentOptionsViewModel.isCardsPaymentFeatureEnabled()
        setToolBar(binding.toolbar)
        paymentOptionsViewModel.getDeviceId()
        initiatingObservers()
        setClickListeners()
        // Visibility is read once here, so a later setSadadConfigurations call does not change
        // this container, though it does change the dialog opened by openChooseCardTypeDialog.
        binding.sadadContainer.visibility =
            if (paymentOptionsViewModel.isSadadEnabled) View.VISIBLE else View.GONE
        // With cards enabled, payment-method visibility waits for the server setting; otherwise
        // the methods are shown at once.
        if (paymentOptionsViewModel.isCardsPaymentFeatureEnabled())
            getCardsAddingEnabledSetting()
        else
            binding.isPaymentMethodVisible = true

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 5 with non-null data is forwarded; a null fortCallBackManager skips
        // the call through the safe call.
        if ((requestCode == 5) && (data != null)) {
            paymentOptionsViewModel.fortCallBackManager?.onActivityResult(
                    requestCode,
                    resultCode,
                    data
            )
        }
    }

    open fun setPaymentDetails() {
        // TO-BE-OVERRIDDEN
    }

    fun setSadadConfigurations(isSadadEnabled: Boolean, channelId: String?) {
        paymentOptionsViewModel.setIsSadadEnabled(isSadadEnabled)
        paymentOptionsViewModel.setChannelConfiguration(channelId)
    }

    /**
     * Does something only if a balance payment already succeeded in this session; it then calls
     * the getAmountInfo hook, otherwise nothing happens.
     */
    fun onPaymentWithCardFailed() {
        if (paymentOptionsViewModel.payWithBalanceStatus) {
            getAmountInfo()
        }
    }

    /**
     * Paying by method is refused with a warning dialog unless the view model says the payment can
     * start.
     */
    private fun payWithPaymentMethod() {
        if (paymentOptionsViewModel.isValidToStartPayfortPayment()) {
            setScreenName()
            // The remaining amount, not the original total, is written into paymentInfo, so after
            // a partial balance payment only the remainder is sent to initiatePayment; if
            // paymentInfo is null these writes are skipped and the amount passed is null.
            paymentOptionsViewModel.paymentInfo?.amountToPay = paymentOptionsViewModel.getRemainingAmountToPay()
            paymentOptionsViewModel.paymentInfo?.currencyDecimalPlaces = paymentOptionsViewModel.getRemainingAmountCurrencyDecimalPlaces()
            paymentOptionsViewModel.paymentInfo?.currencyIsoCode = paymentOptionsViewModel.getRemainingAmountCurrencyIsoCode()
            initiatePayment(
                paymentOptionsViewModel.getSelectedMethodForInitPayment(),
                paymentOptionsViewModel.paymentInfo?.amountToPay
            )
        } else {
            displayUnableToProceedWarningDialog()
        }
    }

    open fun finalizePayment(paymentStatus: PayFortPaymentStatus, responseMessage: String?, transactionId: String?, paymentOption: String?, amount: Double?) {
        // TO-BE-OVERRIDDEN
    }

    open fun onPaymentResult(status: String? = null, paymentOption: String? = null, responseMessage: String? = null) {
        // TO-BE-OVERRIDDEN
    }

    private fun startPaymentProcess() {
        // Balance is tried first whenever it is selected; the method path is reached directly only
        // when balance is off.
        if (paymentOptionsViewModel.isBalanceSelected.value == true) {
            payWithBalance()
        } else {
            payWithPaymentMethod()
        }
    }

    /**
     * For example, a remainder of 25 after the balance charge continues to payWithPaymentMethod,
     * while a remainder of 0 reports success as "Wallet" and calls doAfterFinalizePayment without
     * any card flow.
     */
    private fun doAfterPaymentWithBalance() {
        if (paymentOptionsViewModel.getRemainingAmountToPay() > 0) {
            payWithPaymentMethod()
        } else {
            onPaymentResult("Success", "Wallet")
            doAfterFinalizePayment()
        }
    }

    /**
     * If the balance alone covers the amount, picking a method clears the balance selection so the
     * two are not combined; if it does not cover it, balance stays selected and the payment is
     * split.
     */
    private fun onPaymentMethodClicked(cardTypeId: Int) {
        if (paymentOptionsViewModel.isBalanceCoverTheAmountToPay)
            paymentOptionsViewModel.isBalanceSelected.value = false

        paymentOptionsViewModel.selectedPaymentMethod.value = cardTypeId
    }

    open fun doAfterFinalizePayment() {
        // TO-BE-OVERRIDDEN
    }

    open fun getAmountInfo() {
        // TO-BE-OVERRIDDEN
    }

    open fun initiatePayment(paymentType: Int, amount: Double?) {
        // TO-BE-OVERRIDDEN
    }

    /**
     * Null amount or currency is passed straight to the formatter.
     */
    fun displayBillingInfo() {
        binding.amountTv.text = StringUtil.formatAmountWithCurrency(
            (paymentOptionsViewModel.paymentInfo?.amountToPay), (paymentOptionsViewModel.paymentInfo?.currencyIsoCode)
        )
    }

    private fun setClickListeners() {
        binding.payNowBtn.setOnClickListener { _ -> startPaymentProcess() }
        binding.addCardBtn.setOnClickListener { _ -> openChooseCardTypeDialog() }
        binding.noCardsAddCardBtn.setOnClickListener { _ -> openChooseCardTypeDialog() }
        binding.madaCard.setOnClickListener { _ -> onPaymentMethodClicked(CardTypes.Mada.cardTypeId) }
        binding.visaCard.setOnClickListener { _ -> onPaymentMethodClicked(CardTypes.MasterCard.cardTypeId) }
        binding.sadadCard.setOnClickListener { _ -> onPaymentMethodClicked(CardTypes.SADAD.cardTypeId) }
        binding.amexCard.setOnClickListener { _ -> onPaymentMethodClicked(CardTypes.AMEX.cardTypeId) }
    }

    private fun displayUnableToProceedWarningDialog() {
        // Offers only an OK button, and tapping it dismisses the dialog and runs
        // onPaymentWithCardFailed.
        YeloAlertDialog(this)
            .setTitle(getString(R.string.warning))
            .setMessage(getString(R.string.unable_to_proceed_with_request_error_msg))
            .setCancelButtonVisibility(false)
            .setOkText(getString(R.string.ok_tamm))
            .setOkBtnClickListener { dialogInterface, _ ->
                dialogInterface?.dismiss()
                onPaymentWithCardFailed()
            }
            .build()
    }

    private fun initiatingObservers() {
        // Mirrors canSelectBalance into isBalanceSelected, so balance becomes selected as soon as
        // it is selectable and is cleared when it is not; the container click listener is attached
        // only on true.
        paymentOptionsViewModel.canSelectBalance.observe(this, { it ->
            if (it == true)
                setOnClickBalanceCard()
            paymentOptionsViewModel.isBalanceSelected.value = it
        })

        paymentOptionsViewModel.selectedCard.observe(this, { _ ->
            paymentOptionsViewModel.setIsPayNowEnabled()
        })

        paymentOptionsViewModel.selectedPaymentMethod.observe(this, { _ ->

            paymentOptionsViewModel.setIsPayNowEnabled()
        })

        // A change in balance selection also changes the disclaimer text, which is hidden when
        // null or empty.
        paymentOptionsViewModel.isBalanceSelected.observe(this, { _ ->
            paymentOptionsViewModel.setIsPayNowEnabled()
            val value = paymentOptionsViewModel.getDisclaimerValue()
            binding.disclaimerTv.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.disclaimerTv.text = value ?: ""
        })

        // A null value is treated as disabled.
        paymentOptionsViewModel.isPayNowEnabled.observe(this, { isPayNowEnabled ->
            (binding.payNowBtn).isEnabled = isPayNowEnabled ?: false
        })
    }

    private fun setOnClickBalanceCard() {
        binding.myBalanceContainer.setOnClickListener {
            paymentOptionsViewModel.setCurrentBalanceSelectionStatus()
        }
    }

    /**
     * Pushes the balance and cards into the view model before computing the selection flags, since
     * setCanSelectMyBalance and setCanSelectAnotherPaymentBehavior run after those values are set.
     */
    private fun displayWalletInfo(response: WalletCardsData?) {
        paymentOptionsViewModel.walletNetBalance.value = response?.netBalance
        // Cards are copied into a new ArrayList, so the LiveData holds its own list.
        paymentOptionsViewModel.availableCards.value = response?.cards?.let { ArrayList(it) }
        binding.myBalance.text = StringUtil.formatAmountWithCurrency(response?.netBalance?.value , response?.netBalance?.currency?.ISOCode)
        paymentOptionsViewModel.setCanSelectMyBalance()
        paymentOptionsViewModel.setCanSelectAnotherPaymentBehavior()
        // The card list is shown only when card adding is enabled and a response exists.
        if (paymentOptionsViewModel.isCardAddingEnabled.value == true && response != null) {
            response.cards?.let { cardsList ->
                val isFirstAdapter = cardsAdapter == null
                // A fresh adapter is built on every call, while the observer below is added only
                // for the first one, which avoids stacking observers on repeated wallet loads.
                cardsAdapter = PaymentCardsAdapter(cardsList, this)
                binding.cardsRv.adapter = cardsAdapter
                if (isFirstAdapter)
                    paymentOptionsViewModel.availableCards.observe(this, { cards ->
                        if (cards.isNullOrEmpty().not())
                            cardsAdapter?.updateCards(cards)
                    })
            }
        }
    }


    private fun openChooseCardTypeDialog() {
        val paymentDialogFragment =
            supportFragmentManager.findFragmentByTag("PaymentTypesBottomSheetDialog")
        // The tag lookup keeps repeated taps from stacking several bottom sheets.
        if (paymentDialogFragment == null) {
            PaymentTypesBottomSheetDialog(this, paymentOptionsViewModel.isSadadEnabled).show(
                    supportFragmentManager,
                    "PaymentTypesBottomSheetDialog"
            )
        }
    }

    override fun onCardClicked(card: Card?) {
        // Card taps are ignored unless canSelectAnotherPayment is true.
        if (paymentOptionsViewModel.canSelectAnotherPayment.value == true)
            paymentOptionsViewModel.updateSelectedCard(card)
    }

    /**
     * Choosing a type in the sheet clears any saved-card selection and starts payment at once,
     * with no Pay Now tap.
     */
    override fun onPaymentTypeClicked(paymentMethod: Int) {
        paymentOptionsViewModel.selectedPaymentMethod.value = paymentMethod
        // postValue is delivered asynchronously, while updateSelectedCard(null) runs right away.
        paymentOptionsViewModel.selectedCard.postValue(null)
        paymentOptionsViewModel.updateSelectedCard(null)
        startPaymentProcess()
    }

    /**
     * On success, the token data is stored before getPaymentStatus, so the status step can read
     * it; on error, Close runs onPaymentWithCardFailed and Retry calls this method again.
     */
    fun getSDKToken() {
        paymentOptionsViewModel.getSDKToken().observe(this, {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    val data = it.data?.data
                    paymentOptionsViewModel.sdkTokenizationData = data
                    getPaymentStatus()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(message = it?.message ?: "", error = it.data?.error, onClose = { onPaymentWithCardFailed() },
                        onRetry = { getSDKToken() })
                }
            }
        })
    }

    /**
     * A null status is ignored. CANCEL only hides the loader and calls none of the result hooks.
     */
    private fun getPaymentStatus() {
        paymentOptionsViewModel.getPaymentStatus(this).observe(this, { status ->
            if (status != null) {
                when (status) {
                    PaymentViewModel.Companion.PaymentStatus.LOADING -> showDefaultLoading()
                    PaymentViewModel.Companion.PaymentStatus.SUCCESS -> {
                        hideDefaultLoading()
                        // The label "Mutli" replaces paymentOption once a balance charge
                        // succeeded. For example, a card-only payment reports its paymentOption,
                        // while balance plus card reports "Mutli".
                        onPaymentResult("Success", if (!paymentOptionsViewModel.payWithBalanceStatus) paymentOptionsViewModel.paymentOption else "Mutli")
                        finalizePayment(PayFortPaymentStatus.Success, paymentOptionsViewModel.payFortResponseMessage, paymentOptionsViewModel.transactionId, paymentOptionsViewModel.paymentOption, paymentOptionsViewModel.paymentInfo?.amountToPay)
                    }
                    PaymentViewModel.Companion.PaymentStatus.ERROR -> {
                        hideDefaultLoading()
                        // Only the error branch records an analytics event, before the hooks run.
                        Analytics.setEvent(binding.root.context, "payfort_failure")
                        onPaymentResult("Failed", if (!paymentOptionsViewModel.payWithBalanceStatus) paymentOptionsViewModel.paymentOption else "Mutli", paymentOptionsViewModel.payFortResponseMessage)
                        finalizePayment(PayFortPaymentStatus.Failed, paymentOptionsViewModel.payFortResponseMessage, paymentOptionsViewModel.transactionId, paymentOptionsViewModel.paymentOption, paymentOptionsViewModel.paymentInfo?.amountToPay)
                        // Retry restarts from getSDKToken rather than re-reading the status.
                        startFailureScreen(message = paymentOptionsViewModel.payFortResponseMessage
                                ?: "", onRetry = {
                            getSDKToken()
                        })
                    }
                    PaymentViewModel.Companion.PaymentStatus.CANCEL -> hideDefaultLoading()
                }
            }
        })
    }

    fun getMyBalance() {
        // A successful load goes to displayWalletInfo, and an error offers a retry that observes
        // the same myWalletData again.
        paymentOptionsViewModel.myWalletData.observe(this, {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    displayWalletInfo(it.data?.data)
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(
                        error = it.data?.error, message = it.data?.message,
                        onRetry = { getMyBalance() }
                    )
                }
            }
        })
    }

    private fun payWithBalance() {
        paymentOptionsViewModel.payByBalance().observe(this, {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    // Setting this flag changes the result label in getPaymentStatus and makes
                    // onPaymentWithCardFailed call getAmountInfo.
                    paymentOptionsViewModel.payWithBalanceStatus = true
                    doAfterPaymentWithBalance()
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    // A failed balance charge is reported with the "Wallet" option and the server
                    // message, and Retry repeats only the balance step.
                    onPaymentResult("Failed", "Wallet", it.message)
                    startFailureScreen(message = it.message, error = it.data?.error, onRetry = {
                        payWithBalance()
                    })
                }
            }
        })
    }

    private fun getCardsAddingEnabledSetting() {
        paymentOptionsViewModel.getCardAddingEnabledSetting().observe(this, {
            when (it.status) {
                ServerCallBack.Status.LOADING -> showDefaultLoading()
                ServerCallBack.Status.SUCCESS -> {
                    hideDefaultLoading()
                    paymentOptionsViewModel.isCardAddingEnabled.value = it.data?.data
                    // Method visibility is the inverse of the setting: true hides the payment
                    // methods, while false or null shows them.
                    binding.isPaymentMethodVisible = it.data?.data != true
                }
                ServerCallBack.Status.ERROR -> {
                    hideDefaultLoading()
                    startFailureScreen(message = it.message ?: "", error = it.data?.error, onRetry = {
                        getCardsAddingEnabledSetting()
                    })
                }
            }
        })
    }
}
