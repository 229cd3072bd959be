package com.talrimex.mytelenor.genesys.local.preferences

import android.content.SharedPreferences
import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.local.contract.EnvironmentConfigCodec
import com.talrimex.mytelenor.genesys.local.contract.EnvironmentConfigProvider
import javax.inject.Inject

/**
 * Keeps the selected environment in the app's default preferences, under the key YtelPreferencies
 * uses for it, encoded by the codec.
 */
class SpEnvironmentProvider @Inject constructor(
    private val prefs: SharedPreferences,
    private val codec: EnvironmentConfigCodec,
) : EnvironmentConfigProvider {

    override fun set(value: EnvironmentConfig) {
        prefs.edit().putString(KEY_ENVIRONMENT_CONFIG, codec.encode(value)).apply()
    }

    override fun get(): EnvironmentConfig? =
        prefs.getString(KEY_ENVIRONMENT_CONFIG, null)?.let { codec.decode(it) }

    private companion object {
        const val KEY_ENVIRONMENT_CONFIG = "key_environment_config"
    }
}
