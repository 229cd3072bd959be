// Stand-in for the AppsFlyer attribution SDK (not served): keeps the SDK's switches and the customer id,
// accepts the launch and writes logged events to the log; no attribution server is contacted, so no
// conversion or deep-link attribution ever arrives.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public final class AppsFlyerLib {

    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private boolean debugLog;
    private boolean collectAndroidId;
    private boolean anonymized;
    private boolean advertisingIdsDisabled;
    private boolean stopped;
    private String customerUserId;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    /**
     * Only stores the flag, which nothing here reads. The AppsFlyer SDK turns on its verbose
     * logging when this is set.
     */
    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public void setCollectAndroidID(boolean collect) {
        collectAndroidId = collect;
    }

    public void anonymizeUser(boolean anonymize) {
        anonymized = anonymize;
    }

    public void setDisableAdvertisingIdentifiers(boolean disable) {
        advertisingIdsDisabled = disable;
    }

    public void stop(boolean shouldStop, Context context) {
        stopped = shouldStop;
    }

    public void start(Context context, String devKey, AppsFlyerRequestListener listener) {
        if (devKey != null) {
            this.devKey = devKey;
        }
        if (stopped || this.devKey == null) {
            if (listener != null) {
                listener.onError(41, stopped ? "SDK is stopped" : "No dev key");
            }
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Only writes the event to the debug log. The AppsFlyer SDK sends logged in-app events to its
     * servers.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (!stopped) {
            Log.d(TAG, "event " + eventName + " " + eventValues + (anonymized ? " (anonymized)" : ""));
        }
    }

    public void setCustomerIdAndLogSession(String customerUserId, Context context) {
        this.customerUserId = customerUserId;
        if (!stopped) {
            Log.d(TAG, "session for customer " + customerUserId);
        }
    }
}
