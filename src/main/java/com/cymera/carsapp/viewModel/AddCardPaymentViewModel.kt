/*
 * Drives adding a card in two calls to PaymentRepo. initiatePayment starts the flow, and the
 * caller has to store its result in initAddCardResult before calling finalizePayment.
 * finalizePayment reads the service id, amount and merchant reference from that result, and if it
 * was never set they are sent as null. The request always sets saveCard to true and sends the same
 * transactionId as both authorizationCode and paymentFort_FortId.
 */
package com.cymera.carsapp.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cymera.carsapp.entity.request.payment.FinalizeAddCardPaymentRequest
import com.cymera.carsapp.entity.response.InitAddCardResult
import com.cymera.carsapp.entity.response.InitiateAddCardPaymentResponse
import com.cymera.carsapp.entity.response.NoResultResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.PaymentRepo
import com.cymera.carsapp.util.YeloEnums

class AddCardPaymentViewModel(application: Application) : BaseViewModel(application) {

    var initAddCardResult: InitAddCardResult? = null

    fun initiatePayment(): MutableLiveData<ServerCallBack<InitiateAddCardPaymentResponse>> {
        return PaymentRepo.initiateAddCardPayment()
    }

    fun finalizePayment(paymentStatus: YeloEnums.PayFortPaymentStatus, transactionId: String?, paymentOption: String?,
                        responseMessage: String?, cardHolderName: String?, cardNumber: String?, expiryDate: String?,
                        token: String?): MutableLiveData<ServerCallBack<NoResultResponse>> {
        return PaymentRepo.finalizeAddCardPayment(
            FinalizeAddCardPaymentRequest(
                paymentServiceId = initAddCardResult?.output?.id,
                paymentAmount = initAddCardResult?.amount?.value,
                status = paymentStatus.status,
                message = responseMessage,
                cardType = getCardType(paymentOption),
                cardHolderName = cardHolderName,
                cardNumber = cardNumber,
                expiryDate = expiryDate,
                tokenName = token,
                merchantReferenceId = initAddCardResult?.output?.merchantReferenceId,
                saveCard = true,
                authorizationCode = transactionId,
                paymentFort_FortId = transactionId
            )
        )
    }

    /**
     * Matches paymentOption against the CardTypes constant names ignoring letter case; a null
     * option or no match returns null.
     */
    private fun getCardType(paymentOption: String?): Int? {
        for (cardType in YeloEnums.CardTypes.values())
            if (cardType.name.equals(paymentOption, true))
                return cardType.cardTypeId

        return null
    }

}
