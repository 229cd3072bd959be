/*
 * Process-wide haptic feedback: init picks the device's default vibrator, and vibrate fires a
 * short pulse only when the haptic preference is on. init must run before vibrate, because vib is
 * lateinit and would otherwise throw.
 */
package com.talrimex.mytelenor.genesys.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager


import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory

object HapticManager {
    private lateinit var vib: Vibrator

    fun init(application: Application) {
        // API 31 (S) and later reach the vibrator through VibratorManager, and older versions use
        // VIBRATOR_SERVICE directly.
        vib = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (application.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    fun vibrate() {
        if (!CoreDependencyFactory.yettelPreferences.isHapticEnabled()) return
        // Gives a 50 ms pulse at the device's default strength.
        vib.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
