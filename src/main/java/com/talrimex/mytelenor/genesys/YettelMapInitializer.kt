package com.talrimex.mytelenor.genesys

import android.content.Context
import com.huawei.hms.maps.MapsInitializer

/**
 * Helper class that initializes HMS Maps SDK with custom API key.
 *
 * Usage:
 * ```kotlin
 * YettelMapInitializer.initialize(context)
 * ```
 */
object YettelMapInitializer {

    /**
     * Initializes HMS Maps SDK with the configured API key.
     *
     * @param context Context used to initialize the SDK
     */
    fun initialize(context: Context) {
        // Set the API key before initializing the SDK
        MapsInitializer.setApiKey("YOUR_HMS_MAPS_API_KEY")
        // The key is set before initialize so the SDK starts with it.
        MapsInitializer.initialize(context)
    }
}
