/*
 * Reports whether this is the first launch by checking an install timestamp in private shared
 * preferences. The first call records the current time, so only that call returns true.
 */
package com.talrimex.mytelenor.genesys.core.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class IsFirstLaunchUseCase @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        private const val PREF_NAME = "installation_pref"
        private const val KEY_FIRST_INSTALL = "first_install"
    }

    suspend operator fun invoke(): Boolean {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val firstInstallTime = sharedPreferences.getLong(KEY_FIRST_INSTALL, -1L)

        // A value of -1 means the key is absent. apply updates the in-memory preferences at once
        // and saves to disk in the background, so a later call in the same process already returns
        // false.
        return if (firstInstallTime == -1L) {
            val currentTime = System.currentTimeMillis()
            sharedPreferences.edit().putLong(KEY_FIRST_INSTALL, currentTime).apply()
            true
        } else {
            false
        }
    }
}
