// Stand-in for the speed-test SDK's missing analytics helper (the vendored SDK ships without it):
// events go to the log, as the app turns the SDK's own analytics off.
package com.dranenor.speedtest.sdk.internal.analytics

import android.content.Context
import com.dranenor.speedtest.sdk.FirebaseOption
import timber.log.Timber

object SdkAnalytics {
    @Volatile
    private var enabled = false

    @JvmStatic
    fun configure(context: Context, firebaseOption: FirebaseOption?) {
        enabled = firebaseOption?.enabled == true
    }

    @JvmStatic
    fun logEvent(name: String) {
        Timber.d("sdk event %s (analytics %s)", name, if (enabled) "on" else "off")
    }
}
