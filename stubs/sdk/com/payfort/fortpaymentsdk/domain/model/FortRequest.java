// Stand-in for PayFort's request model (com.payfort.fortpaymentsdk.domain.model, not served); see
// com/payfort/fortpaymentsdk/FortSdk.java.
package com.payfort.fortpaymentsdk.domain.model;

import java.util.Map;

public class FortRequest {

    private Map<String, Object> mRequestMap;
    private boolean mShowResponsePage;

    public Map<String, Object> getRequestMap() {
        return mRequestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        mRequestMap = requestMap;
    }

    public boolean isShowResponsePage() {
        return mShowResponsePage;
    }

    public void setShowResponsePage(boolean showResponsePage) {
        mShowResponsePage = showResponsePage;
    }
}
