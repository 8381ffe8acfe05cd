// Stand-in for PayFort's callback interfaces (com.payfort.fortpaymentsdk.callbacks, not served);
// see com/payfort/fortpaymentsdk/FortSdk.java.
package com.payfort.fortpaymentsdk.callbacks;

import java.util.Map;

public class FortInterfaces {

    public interface OnTnxProcessed {
        void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);

        void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);

        void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);
    }
}
