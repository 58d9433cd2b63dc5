package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in for Huawei's install-referrer listener (Huawei's SDK is not on Maven Central). The Branch SDK
 * references this type from its Huawei AppGallery referrer class and fails to load without it; Branch calls
 * that class only when Huawei's SDK is present, which it never is here.
 */
public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
