// Stand-in for the PayFort (Amazon Payment Services) card SDK (com.payfort.fortpaymentsdk), which
// is not served on Maven Central and whose payment page charges cards through PayFort's servers.
// This is billing: no payment can be made here, so every transaction is answered as declined,
// through onFailure with a response map shaped like PayFort's (the request fields echoed, plus
// status, response_code and response_message). Nothing in the app can switch it to paid.
package com.payfort.fortpaymentsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;

import java.util.HashMap;
import java.util.Map;

public class FortSdk {

    /**
     * PayFort's status "13" is "Purchase Failure"; the response code carries the status in its
     * first two digits.
     */
    private static final String STATUS_PURCHASE_FAILURE = "13";
    private static final String RESPONSE_CODE_DECLINED = "13000";
    private static final String RESPONSE_MESSAGE_DECLINED = "Transaction declined";

    private static FortSdk sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FortSdk getInstance() {
        if (sInstance == null) {
            sInstance = new FortSdk();
        }
        return sInstance;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Answers the transaction as declined. The answer comes on the main thread after the current
     * work, as the real SDK answers once its payment screen has finished.
     */
    public void registerCallback(Activity activity, FortRequest fortRequest, String environment, int requestCode,
                                 FortCallBackManager callBackManager, boolean showLoading,
                                 final FortInterfaces.OnTnxProcessed callback) {
        final Map<String, Object> requestMap = new HashMap<>();
        if (fortRequest.getRequestMap() != null) {
            requestMap.putAll(fortRequest.getRequestMap());
        }
        final Map<String, Object> responseMap = new HashMap<>(requestMap);
        responseMap.put("status", STATUS_PURCHASE_FAILURE);
        responseMap.put("response_code", RESPONSE_CODE_DECLINED);
        responseMap.put("response_message", RESPONSE_MESSAGE_DECLINED);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(requestMap, responseMap);
            }
        });
    }
}
