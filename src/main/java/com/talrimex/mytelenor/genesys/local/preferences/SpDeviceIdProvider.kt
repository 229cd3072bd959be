package com.talrimex.mytelenor.genesys.local.preferences

import android.content.SharedPreferences
import com.talrimex.mytelenor.genesys.local.contract.DeviceIdProvider
import javax.inject.Inject

/**
 * Keeps the device id in the app's default preferences, under the key YtelPreferencies uses for it.
 */
class SpDeviceIdProvider @Inject constructor(
    private val prefs: SharedPreferences,
) : DeviceIdProvider {

    override fun set(value: String) {
        prefs.edit().putString(KEY_DEVICE_ID, value).apply()
    }

    override fun get(): String? = prefs.getString(KEY_DEVICE_ID, null)

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}
