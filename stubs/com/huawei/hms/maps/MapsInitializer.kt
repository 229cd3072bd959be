// Stand-in for the other store's map SDK initializer (its SDK is not served): keeps the API key and
// marks the SDK initialized for the MapView stand-in; nothing is loaded.
package com.huawei.hms.maps

import android.content.Context

object MapsInitializer {

    @Volatile
    private var key: String? = null

    @Volatile
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    fun setApiKey(key: String) {
        this.key = key
    }

    @JvmStatic
    fun initialize(context: Context) {
        isInitialized = true
    }
}
