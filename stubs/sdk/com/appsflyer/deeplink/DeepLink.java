// Stand-in for AppsFlyer's deep link (com.appsflyer.deeplink); see com/appsflyer/AppsFlyerLib.java.
package com.appsflyer.deeplink;

public class DeepLink {

    private final String mDeepLinkValue;

    public DeepLink(String deepLinkValue) {
        mDeepLinkValue = deepLinkValue;
    }

    public String getDeepLinkValue() {
        return mDeepLinkValue;
    }
}
