// Stand-in for the Huawei AppGallery Connect crash service (not served): keeps the collection switch and
// writes the breadcrumb messages to the log; nothing is sent anywhere.
package com.huawei.agconnect.crash;

import android.util.Log;

public final class AGConnectCrash {

    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    private volatile boolean collectionEnabled = true;

    private AGConnectCrash() {
    }

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void enableCrashCollection(boolean enable) {
        collectionEnabled = enable;
    }

    public void log(String message) {
        if (collectionEnabled) {
            Log.i("AGConnectCrash", message);
        }
    }
}
