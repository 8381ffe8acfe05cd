package com.oracle.cx.mobilesdk.config;

import java.net.URL;

/**
 * One collection endpoint: its URL, the account it collects for, and how many attempts a send to
 * it gets. The collection base URL (URL + account) is set once the configuration is read. Two
 * configurations are equal when URL and account are.
 */
public class ORAEndPointConfig {

    private final String mUrl;
    private final String mAccountGuid;
    private final int mRetryCount;
    private URL mCollectionBaseUrl;

    public ORAEndPointConfig(String url, String accountGuid, int retryCount) {
        mUrl = url;
        mAccountGuid = accountGuid;
        mRetryCount = retryCount;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getAccountGuid() {
        return mAccountGuid;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public URL getCollectionBaseUrl() {
        return mCollectionBaseUrl;
    }

    public void setCollectionBaseUrl(URL collectionBaseUrl) {
        mCollectionBaseUrl = collectionBaseUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ORAEndPointConfig)) {
            return false;
        }
        ORAEndPointConfig that = (ORAEndPointConfig) other;
        return mUrl.equals(that.mUrl) && mAccountGuid.equals(that.mAccountGuid);
    }

    @Override
    public int hashCode() {
        return 31 * mUrl.hashCode() + mAccountGuid.hashCode();
    }
}
