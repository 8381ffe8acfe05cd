package com.cymera.carsapp.viewModel

import android.app.Application

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData

import com.cymera.carsapp.R
import com.cymera.carsapp.entity.request.myWallet.Amount
import com.cymera.carsapp.entity.request.myWallet.BalancePaymentRequest
import com.cymera.carsapp.entity.response.Card
import com.cymera.carsapp.entity.response.CardAmount
import com.cymera.carsapp.entity.response.WalletCardsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.WalletRepo
import com.cymera.carsapp.util.StringUtil
import com.cymera.carsapp.util.YeloEnums

class PaymentOptionsViewModel (
    application: Application
    ) : PaymentViewModel(application) {


    /**
     * Each read calls WalletRepo.getWalletCards() again, so keep one result when observing instead
     * of reading this property twice.
     */
    val myWalletData : MutableLiveData<ServerCallBack<WalletCardsResponse>>
        get() = WalletRepo.getWalletCards()


    var isSadadEnabled: Boolean = false

    var payWithBalanceStatus =false
    val walletNetBalance = MutableLiveData<CardAmount>()

    var availableCards = MutableLiveData<ArrayList<Card>>()
    val canSelectBalance = MutableLiveData<Boolean?>(true)
    val canSelectAnotherPayment = MutableLiveData<Boolean>(true)
    val isBalanceSelected = MutableLiveData<Boolean>(true)
    val selectedPaymentMethod = MutableLiveData<Int?>()
    val isPayNowEnabled = MutableLiveData<Boolean?>()
    val isCardAddingEnabled = MutableLiveData<Boolean?>()


    fun setCanSelectMyBalance() {
        val walletNetBalance = paymentInfo?.walletPaymentDetails?.walletNetBalance
        // A missing or exactly zero net balance blocks balance selection, but a negative value
        // still allows it.
        canSelectBalance.value = walletNetBalance?.value != null && walletNetBalance.value != 0.0
    }

    fun setCanSelectAnotherPaymentBehavior() {
        val canSelectAnotherPayment = canSelectBalance.value != true || !isBalanceCoverTheAmountToPay

        this.canSelectAnotherPayment.value = canSelectAnotherPayment

        // The balance covers everything here, so other methods are closed. A card choice is kept
        // only when card adding is enabled, and is otherwise dropped along with the method.
        if (!canSelectAnotherPayment && isCardAddingEnabled.value == false) {
            selectedPaymentMethod.value = null
        } else if (canSelectAnotherPayment) {
            setDefaultCardSelected()
        } else {
            updateSelectedCard(null)
        }
    }

    fun updateSelectedCard(card: Card?) {
        // Assigning the list back notifies observers. A null card deselects every entry and leaves
        // selectedCard unchanged.
        availableCards.value = availableCards.value?.onEach {
            it.isSelected = it.id == card?.id

            if (it.isSelected == true)
                selectedCard.value = card

        }
    }

    private fun setDefaultCardSelected() {
        if (isCardAddingEnabled.value == true)
            updateSelectedCard(availableCards.value?.find { card -> card.isDefault == true })
    }

    /**
     * Sends the whole net balance, not the amount to pay.
     */
    fun payByBalance() =
        WalletRepo.requestBalancePayment(
            BalancePaymentRequest(
                referenceType = paymentInfo?.referenceType,
                referenceId = paymentInfo?.referenceId,
                amount = Amount(
                    currencyId = paymentInfo?.walletPaymentDetails?.walletNetBalance?.currency?.id,
                    value = paymentInfo?.walletPaymentDetails?.walletNetBalance?.value
                ),
                paymentOperationTypeId = paymentInfo?.paymentOperationType?.id
            )
        )

    fun getDisclaimerValue(): String? {
        var resultVal: String? = null
        val remainingAmount = paymentInfo?.walletPaymentDetails?.onlineAmount?.value ?: 0.0
        val currencyIsoCode = paymentInfo?.walletPaymentDetails?.onlineAmount?.currency?.isoCode

        // Only shown when the online remainder is positive and the balance is selected. A missing
        // string resource gives an empty disclaimer.
        if (remainingAmount > 0 && isBalanceSelected.value == true) {
            resultVal = String.format(appResources?.getString(R.string.amount_not_enough_disclaimer) ?: "", StringUtil.formatAmountWithCurrency(remainingAmount, currencyIsoCode))
            // Strips the HTML markup from the resource so the caller gets plain text.
            resultVal = HtmlCompat.fromHtml(resultVal, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }

        return  resultVal
    }

    fun getRemainingAmountToPay(): Double {
        var amountToPay = 0.0

        // With a total of 100, a net balance of 30 and an online amount of 70, selecting the
        // balance returns 70 and unselecting it returns 100. If the balance is selected and the
        // online amount is 0, the result is 0.
        if (hasBalanceToPayWith() && isBalanceSelected.value == true && !isBalanceCoverTheAmountToPay) { // remaining amount to pay in case balance is selected and has not enough to cover the amount to pay
            amountToPay = paymentInfo?.walletPaymentDetails?.onlineAmount?.value ?: amountToPay
        } else if ((!hasBalanceToPayWith() && !isBalanceCoverTheAmountToPay) || isBalanceSelected.value == false) { // remaining amount to pay in other situations (1- no balance to pay with and it does not cover the amount to pay or 2- balance is not selected)
            amountToPay = paymentInfo?.amountToPay ?: amountToPay
        }

        return amountToPay
    }
    fun getRemainingAmountCurrencyIsoCode(): String? {
        var isoCode : String? = null

        // These branches match getRemainingAmountToPay, so the currency code always belongs to the
        // amount that was returned.
        if (hasBalanceToPayWith() && isBalanceSelected.value == true && !isBalanceCoverTheAmountToPay) { // currency iso code in case balance is selected and has not enough to cover the amount to pay
            isoCode = paymentInfo?.walletPaymentDetails?.onlineAmount?.currency?.isoCode
        } else if ((!hasBalanceToPayWith() && !isBalanceCoverTheAmountToPay) || isBalanceSelected.value == false) { // currency iso code in other situations (1- no balance to pay with and it does not cover the amount to pay or 2- balance is not selected)
            isoCode = paymentInfo?.currencyIsoCode
        }

        return isoCode
    }
    fun getRemainingAmountCurrencyDecimalPlaces(): Int? {
        var decimalPlaces: Int? = null

        // These branches match getRemainingAmountToPay, so the decimal places always belong to the
        // amount that was returned.
        if (hasBalanceToPayWith() && isBalanceSelected.value == true && !isBalanceCoverTheAmountToPay) { // amount currency decimal places in case balance is selected and has not enough to cover the amount to pay
            decimalPlaces = paymentInfo?.walletPaymentDetails?.onlineAmount?.currency?.decimalPlaces
        } else if ((!hasBalanceToPayWith() && !isBalanceCoverTheAmountToPay) || isBalanceSelected.value == false) { // amount currency decimal places in other situations (1- no balance to pay with and it does not cover the amount to pay or 2- balance is not selected)
            decimalPlaces = paymentInfo?.currencyDecimalPlaces
        }

        return decimalPlaces
    }

    private fun hasBalanceToPayWith(): Boolean = paymentInfo?.walletPaymentDetails?.walletNetBalance?.value?.let{
        it > 0
    } ?: false

    val isBalanceCoverTheAmountToPay: Boolean
        get() = paymentInfo?.walletPaymentDetails?.onlineAmount?.value?.let {
            // The balance counts as covering only when the online remainder is exactly 0.0. A
            // missing remainder gives false.
            it == 0.0
        } ?: false

    fun setIsSadadEnabled(enabled: Boolean) {
        isSadadEnabled = enabled
    }

    fun setCurrentBalanceSelectionStatus() {
        // Toggles the selection. A null value stays null and falls through to the selected branch.
        val isSelected = isBalanceSelected.value?.not()
        isBalanceSelected.value = isSelected
        if (isSelected == false) { // balance is unselected
            canSelectAnotherPayment.value = true
            setDefaultCardSelected()
        } else { // balance is selected
            setCanSelectAnotherPaymentBehavior()
        }
    }

    fun setIsPayNowEnabled() {
        isPayNowEnabled.value = (isBalanceCoverTheAmountToPay && isBalanceSelected.value == true) ||
            selectedCard.value != null || selectedPaymentMethod.value != null
    }

    fun getSelectedMethodForInitPayment(): Int {
        // Only the SADAD card type maps to the SADAD method. Null and every other type map to
        // credit card.
        return if (selectedPaymentMethod.value != null && selectedPaymentMethod.value == YeloEnums.CardTypes.SADAD.cardTypeId)
            YeloEnums.PaymentMethod.SADAD.paymentMethodId  else YeloEnums.PaymentMethod.CreditCard.paymentMethodId
    }

    // every check runs, even after one has failed
    fun isValidToStartPayfortPayment(): Boolean {
        return isValidCurrencyDecimalPlaces(getRemainingAmountCurrencyDecimalPlaces()) and
                isValidUserEmail() and isValidCurrencyIsoCode(getRemainingAmountCurrencyIsoCode())
    }
}
