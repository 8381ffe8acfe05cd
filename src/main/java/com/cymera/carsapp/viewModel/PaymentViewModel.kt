/*
 * Drives a card payment through the Fort SDK. It fetches gateway settings, currencies and an SDK
 * token from the repositories, builds a PURCHASE request from the stored payment fields, and
 * reports the outcome through a LiveData status. Callers must set paymentInfo,
 * merchantReferenceId, sdkTokenizationData and selectedCard before calling getPaymentStatus,
 * because createFortRequest reads them at that moment. The SDK callbacks write the response
 * message, payment option and transaction id into shared fields before they switch the status, so
 * observers can read those fields once SUCCESS or ERROR arrives.
 */
package com.cymera.carsapp.viewModel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import com.cymera.carsapp.BuildConfig
import com.cymera.carsapp.entity.model.PaymentInfo
import com.cymera.carsapp.entity.response.Card
import com.cymera.carsapp.entity.response.CurrenciesResponse
import com.cymera.carsapp.entity.response.TokenizationResponse
import com.cymera.carsapp.entity.response.TokenizationResult
import com.cymera.carsapp.entity.response.booking.ChannelConfiguration
import com.cymera.carsapp.entity.response.payment.PaymentGatewaysSettings
import com.cymera.carsapp.entity.response.payment.PaymentGatewaysSettingsResponse
import com.cymera.carsapp.network.networkCall.ServerCallBack
import com.cymera.carsapp.repository.LookupsRepo
import com.cymera.carsapp.repository.PaymentRepo
import com.cymera.carsapp.util.DataSessionManager
import com.cymera.carsapp.util.LanguageUtil
import com.cymera.carsapp.util.TokenUtil
import com.cymera.carsapp.util.YeloEnums
import kotlin.math.pow
import kotlin.math.roundToInt

open class PaymentViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Filled lazily by getDeviceId (requestDeviceId from Java) the first time getSDKToken finds it
     * null or empty.
     */
    var deviceId: String? = null
    /**
     * Kept after getPaymentStatus so code outside this method can reach the same manager that was
     * registered with the SDK.
     */
    var fortCallBackManager: FortCallBackManager? = null
    /**
     * Whole response map of the last successful payment; a failure or cancel leaves the previous
     * value in place.
     */
    var paymentResponse: Map<String, Any>? = null
    /**
     * Its sdkToken goes into the purchase request; while this is null an empty token is sent.
     */
    var sdkTokenizationData: TokenizationResult? = null
    var paymentInfo: PaymentInfo? = null
    var payFortResponseMessage: String? = null
    var paymentOption: String? = null
    var transactionId: String? = null
    var merchantReferenceId: String? = null
    var channelConfiguration: ChannelConfiguration? = null
    var paymentGatewaysSettings: PaymentGatewaysSettings? = null
    /**
     * The chosen card's token is sent as the token name; with no card selected an empty string is
     * used.
     */
    var selectedCard = MutableLiveData<Card?>()

    fun getPaymentGatewaysSettingsV2(): MutableLiveData<ServerCallBack<PaymentGatewaysSettingsResponse>> {
        return PaymentRepo.getPaymentGatewaysSettingsV2()
    }

    /**
     * Requests a tokenization token for the credit card payment method, tied to paymentInfo's
     * reference id and type; both are sent as null when paymentInfo is not set yet.
     */
    fun getSDKToken(): MutableLiveData<ServerCallBack<TokenizationResponse>> {
        // Reads the device id from the SDK only once; if it is still null, the request carries an
        // empty id.
        if (deviceId.isNullOrEmpty()) getDeviceId()
        return PaymentRepo.getSDKToken(
            deviceId ?: "",
            YeloEnums.TokenizationPaymentType.CreditCard.paymentMethodId,
            paymentInfo?.referenceId,
            paymentInfo?.referenceType
        )
    }

    /**
     * Returns a new LiveData on each call that starts at LOADING; the SDK later moves it to
     * SUCCESS, ERROR or CANCEL through the callbacks from createFortTNXProcessed. The request map
     * is built here, so changes to the payment fields after this call do not reach that request.
     */
    fun getPaymentStatus(activity: Activity): MutableLiveData<PaymentStatus> {
        val paymentStatus = MutableLiveData<PaymentStatus>()
        paymentStatus.value = PaymentStatus.LOADING
        val fortRequest = createFortRequest()
        val callback = createFortCallBack()
        FortSdk.getInstance()
            .registerCallback(
                activity,
                fortRequest,
                FORT_SDK_ENVIRONMENT,
                FORT_SDK_REQUEST_CODE,
                callback,
                false,
                createFortTNXProcessed(paymentStatus)
            )
        return paymentStatus
    }

    private fun createFortTNXProcessed(
        paymentStatus: MutableLiveData<PaymentStatus>
    ): FortInterfaces.OnTnxProcessed {
        return object : FortInterfaces.OnTnxProcessed {
            /**
             * Cancelling only changes the status; the message, option and transaction fields keep
             * whatever an earlier attempt stored.
             */
            override fun onCancel(requestParams: Map<String, Any>?, responseParams: Map<String, Any>?) {
                paymentStatus.value = PaymentStatus.CANCEL
            }

            override fun onSuccess(requestParams: Map<String, Any>?, responseParams: Map<String, Any>?) {
                // Fields are written before the status changes so that an observer reacting to
                // SUCCESS reads this attempt's values; toString on a missing key or null map
                // yields the text "null", not a Kotlin null.
                paymentResponse = responseParams
                payFortResponseMessage = responseParams?.get(RESPONSE_MESSAGE).toString()
                paymentOption = responseParams?.get(PAYMENT_OPTION).toString()
                transactionId = responseParams?.get(TRANSACTION_NUMBER).toString()
                paymentStatus.value = PaymentStatus.SUCCESS
            }

            override fun onFailure(requestParams: Map<String, Any>?, responseParams: Map<String, Any>?) {
                // Same extraction as onSuccess, but paymentResponse is not replaced.
                payFortResponseMessage = responseParams?.get(RESPONSE_MESSAGE).toString()
                paymentOption = responseParams?.get(PAYMENT_OPTION).toString()
                transactionId = responseParams?.get(TRANSACTION_NUMBER).toString()
                paymentStatus.value = PaymentStatus.ERROR
            }
        }
    }

    private fun createFortCallBack(): FortCallBackManager {
        // A fresh manager replaces any earlier one on each payment attempt.
        fortCallBackManager = FortCallBackManager.Factory.create()
        return fortCallBackManager!!
    }

    private fun createFortRequest(): FortRequest {
        // The amount is sent in the currency's minor units
        val decimal = paymentInfo?.currencyDecimalPlaces ?: 2
        // Turns decimal places into a factor: for example, 2 places gives 100, 3 gives 1000 and 0
        // gives 1.
        val format = 10.0.pow(decimal.toDouble()).toInt()
        // Scales and rounds to a whole number; for example, 12.5 with factor 100 becomes 1250. A
        // missing paymentInfo or amount sends 0.
        val amount = (paymentInfo?.amountToPay?.times(format))?.roundToInt() ?: 0
        val fortRequest = FortRequest()
        fortRequest.isShowResponsePage = false
        val requestData = HashMap<String, Any>()
        requestData[COMMAND] = PURCHASE
        requestData[MERCHANT_REFERENCE] = merchantReferenceId ?: ""
        requestData[AMOUNT] = amount
        requestData[LANGUAGE] = LanguageUtil.getLocal()
        // A missing currency falls back to a fixed ISO code.
        requestData[CURRENCY] = paymentInfo?.currencyIsoCode ?: "SAR"
        // The same stored email that isValidUserEmail checks.
        requestData[CUSTOMER_EMAIL] = TokenUtil.getEmail(baseContext)
        requestData[SDK_TOKEN] = sdkTokenizationData?.sdkToken ?: ""
        requestData[TOKEN_NAME] = selectedCard.value?.token ?: ""
        fortRequest.setRequestMap(requestData)
        return fortRequest
    }

    /**
     * The JVM name avoids a clash with the getter Kotlin generates for the deviceId property,
     * which would also be getDeviceId; the method stores the id instead of returning it.
     */
    @JvmName("requestDeviceId")
    fun getDeviceId() {
        deviceId = FortSdk.getDeviceId(baseContext)
    }

    /**
     * Looks up the booking channel's configuration from the session; setPaymentGatewaySettings
     * depends on it, so call this first.
     */
    fun setChannelConfiguration(bookingChannelId: String?) {
        channelConfiguration = DataSessionManager.getChannelConfigurationById(bookingChannelId)
    }

    /**
     * Picks the setting whose id equals the channel's paymentGatewaySettingId. With several
     * matches the last one wins; with no match, a null channel configuration or null ids, the
     * previous value stays.
     */
    fun setPaymentGatewaySettings(paymentGatewaysSettings: ArrayList<PaymentGatewaysSettings>) {
        channelConfiguration?.paymentGatewaySettingId?.let { paymentGatewaySettingId ->
            paymentGatewaysSettings.forEach { setting ->
                setting.id?.let{ settingId ->
                    if (paymentGatewaySettingId == settingId){
                        this.paymentGatewaysSettings = setting
                    }
                }
            }
        }
    }

    fun getCurrencies(): MutableLiveData<ServerCallBack<CurrenciesResponse>> {
        return LookupsRepo.getCurrencies()
    }

    /**
     * Zero counts as valid, so currencies without minor units pass; only null and negative values
     * fail.
     */
    fun isValidCurrencyDecimalPlaces(currencyDecimalPlaces: Int?) : Boolean{
        return currencyDecimalPlaces != null && currencyDecimalPlaces >= 0
    }

    /**
     * True when the stored email is non-empty.
     */
    fun isValidUserEmail(): Boolean {
        return TokenUtil.getEmail(baseContext).isNotEmpty()
    }

    fun isValidCurrencyIsoCode(isoCode: String?) = !isoCode.isNullOrEmpty()

    /**
     * Both feature checks read BuildConfig fields, so each answer is fixed for a given build.
     */
    fun isBalancePaymentFeatureEnabled(): Boolean {
        return BuildConfig.isBalanceEnabled
    }

    fun isCardsPaymentFeatureEnabled(): Boolean {
        return BuildConfig.isCardsEnabled
    }

    companion object {
        /**
         * Request code passed to the SDK when the payment callback is registered.
         */
        const val FORT_SDK_REQUEST_CODE = 5
        var FORT_SDK_ENVIRONMENT = "https://checkout.payfort.com"
        /**
         * Values pushed to the LiveData returned by getPaymentStatus.
         */
        enum class PaymentStatus {SUCCESS, ERROR, LOADING, CANCEL}
        /**
         * Keys of the SDK request and response maps; createFortRequest fills the request keys, and
         * the callbacks read payment option, response message and fort id.
         */
        const val COMMAND = "command"
        const val MERCHANT_REFERENCE = "merchant_reference"
        const val AMOUNT = "amount"
        const val LANGUAGE = "language"
        const val CURRENCY = "currency"
        const val CUSTOMER_EMAIL = "customer_email"
        const val SDK_TOKEN = "sdk_token"
        const val TOKEN_NAME = "token_name"
        const val CARD_HOLDER_NAME = "card_holder_name"
        const val SIGNATURE = "signature"
        const val MERCHANT_IDENTIFIER = "merchant_identifier"
        const val ACCESS_CODE = "access_code"
        const val SERVICE_COMMAND = "service_command"
        const val MERCHANT_EXTRA = "merchant_extra"
        const val MERCHANT_EXTRA1 = "merchant_extra1"
        const val MERCHANT_EXTRA2 = "merchant_extra2"
        const val MERCHANT_EXTRA3 = "merchant_extra3"
        const val MERCHANT_EXTRA4 = "merchant_extra4"
        const val MERCHANT_EXTRA5 = "merchant_extra5"
        const val CUSTOMER_IP = "customer_ip"
        const val RETURN_URL = "return_url"
        const val ORDER_DESCRIPTION = "order_description"
        const val CUSTOMER_NAME = "customer_name"
        const val PHONE_NUMBER = "phone_number"
        const val SETTLEMENT_REFERENCE = "settlement_reference"
        const val CARD_NUMBER = "card_number"
        const val EXPIRY_DATE = "expiry_date"
        const val PAYMENT_OPTION = "payment_option"
        const val ECI = "eci"
        const val RESPONSE_MESSAGE = "response_message"
        const val TRANSACTION_NUMBER = "fort_id"


        /**
         * Command values; createFortRequest sends only PURCHASE.
         */
        const val CREATE_TOKEN = "CREATE_TOKEN"
        const val PURCHASE = "PURCHASE"
        const val AUTHORIZATION = "AUTHORIZATION"
    }
}
