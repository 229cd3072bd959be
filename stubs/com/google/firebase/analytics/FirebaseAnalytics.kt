// Stand-in for Firebase Analytics (the SDK is not served): one instance per process that keeps the
// collection switch; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {

    var isAnalyticsCollectionEnabled: Boolean = true
        private set

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        isAnalyticsCollectionEnabled = enabled
    }

    companion object {
        private val instance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
