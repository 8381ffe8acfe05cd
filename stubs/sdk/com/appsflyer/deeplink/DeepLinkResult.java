// Stand-in for AppsFlyer's deep link result (com.appsflyer.deeplink); see
// com/appsflyer/AppsFlyerLib.java. It is only made for a deep link that was found.
package com.appsflyer.deeplink;

public class DeepLinkResult {

    private final DeepLink mDeepLink;

    public DeepLinkResult(DeepLink deepLink) {
        mDeepLink = deepLink;
    }

    public DeepLink getDeepLink() {
        return mDeepLink;
    }
}
