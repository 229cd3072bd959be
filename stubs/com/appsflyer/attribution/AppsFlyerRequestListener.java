// Stand-in for the AppsFlyer attribution SDK's request listener (not served).
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {

    void onSuccess();

    void onError(int errorCode, String errorDescription);
}
