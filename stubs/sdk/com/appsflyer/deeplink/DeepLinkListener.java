// Stand-in for AppsFlyer's deep link listener (com.appsflyer.deeplink); see
// com/appsflyer/AppsFlyerLib.java.
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult deepLinkResult);
}
