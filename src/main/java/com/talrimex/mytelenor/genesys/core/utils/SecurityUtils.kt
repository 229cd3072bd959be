package com.talrimex.mytelenor.genesys.core.utils

import com.scottyab.rootbeer.RootBeer
import android.content.Context
import android.os.Build

/**
 * Contains security related utility methods.
 */
object SecurityUtils {

    /**
     * Returns whether the device is rooted or not.
     * @param context Context to prepare the rootDetector
     */
    fun isDeviceRooted(context: Context): Boolean {
        // A new detector runs on every call; unlike the emulator check, this result is not cached.
        return RootBeer(context).isRooted()
    }

    /**
     * Returns whether the app is running on an emulator or not.
     */
    fun isRunningOnEmulator(): Boolean = runningOnEmulator

    /**
     * The result of the emulator check is computed once and cached.
     */
    private val runningOnEmulator: Boolean by lazy { checkRunningOnEmulator() }

    private fun checkRunningOnEmulator(): Boolean {
        if (Build.MANUFACTURER == "Google" &&
            Build.BRAND == "google"
        ) {
            // All four fields must match together, so a single matching field is not enough.
            if ((Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
                Build.FINGERPRINT.endsWith(":user/release-keys") &&
                Build.PRODUCT.startsWith("sdk_gphone_") &&
                Build.MODEL.startsWith("sdk_gphone_"))
            ) {
                return true
            }
            // 64-bit images are also accepted when built as userdebug with dev-keys.
            if ((Build.FINGERPRINT.startsWith("google/sdk_gphone64_") &&
                (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") ||
                    Build.FINGERPRINT.endsWith(":user/release-keys")) &&
                Build.PRODUCT.startsWith("sdk_gphone64_") &&
                Build.MODEL.startsWith("sdk_gphone64_"))
            ) {
                return true
            }
        }
        // Any one marker below is enough, except brand and device, which must both start with
        // "generic".
        return (Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") &&
                Build.DEVICE.startsWith("generic")) ||
            "google_sdk" == Build.PRODUCT)
    }
}
