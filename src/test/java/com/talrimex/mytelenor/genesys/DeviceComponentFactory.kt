package com.talrimex.mytelenor.genesys

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.core.app.CoreComponentFactory
import java.security.SecureRandom
import java.security.Security
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowEuiccManager

/**
 * Robolectric's stand-in for what a device does around the app's components (tools/gen-r.sh names it as the
 * `appComponentFactory` of the manifest that Robolectric reads):
 * - a device has an ANDROID_ID before any app runs (Robolectric leaves it unset);
 * - a device has its Android keystore ([DeviceKeyStore]; the JVM has none) and trusts the certificates installed on
 *   it ([DeviceTrustStore]: the local gateway's);
 * - a device has its authenticator, the owner's fingerprint enrolled: the system's biometric prompt takes the owner's
 *   touch once the app has asked (Robolectric's prompt waits for a test to answer it);
 * - a device has its eUICC, switched on ([com.mellano.iot.mobile.esim.sdk.LpaEuiccManagerShadow], installed by
 *   robolectric.properties, downloads the profiles);
 * - a device loads a manifest receiver's class when a broadcast reaches it, after `Application.onCreate`, while
 *   Robolectric creates every manifest receiver before it: here the receiver is created at its first broadcast;
 * - a device starts the app in a new process, whose objects start unset, while one JVM runs every test's app: the
 *   app's set-once holders (the two `DependencyFactory`s, `YtelPreferencies`) are unset before each app starts.
 */
class DeviceComponentFactory : CoreComponentFactory() {

    override fun instantiateApplication(cl: ClassLoader, className: String): Application {
        if (Settings.Secure.getString(null, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "%016x".format(SecureRandom().nextLong()))
        }
        // this sandbox's provider replaces one that an earlier sandbox may have installed in the JVM
        Security.removeProvider(DeviceKeyStore.name)
        Security.addProvider(DeviceKeyStore)
        mapOf(
            "com.talrimex.mytelenor.genesys.core.di.DependencyFactory" to "isInited",
            "com.talrimex.mytelenor.genesys.base.DependencyFactory" to "isInited",
            "com.talrimex.mytelenor.genesys.core.YtelPreferencies" to "sharedPreferences",
        ).forEach { (holder, field) ->
            cl.loadClass(holder).getDeclaredField(field).run {
                isAccessible = true
                set(null, if (type == Boolean::class.java) false else null)
            }
        }
        DeviceTrustStore.install()
        ShadowBiometricManager().setCanAuthenticate(true)
        ShadowEuiccManager().setIsEnabled(true)
        Looper.getMainLooper().queue.addIdleHandler {
            if (ShadowBiometricPrompt.getCurrentPrompt() != null) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            true
        }
        return super.instantiateApplication(cl, className)
    }

    override fun instantiateReceiver(cl: ClassLoader, className: String, intent: Intent?): BroadcastReceiver =
        if (intent != null) super.instantiateReceiver(cl, className, intent) else OnFirstBroadcast(cl, className)

    private class OnFirstBroadcast(private val cl: ClassLoader, private val className: String) : BroadcastReceiver() {
        private val receiver by lazy { cl.loadClass(className).getDeclaredConstructor().newInstance() as BroadcastReceiver }

        override fun onReceive(context: Context, intent: Intent) {
            receiver.pendingResult = pendingResult
            receiver.onReceive(context, intent)
        }
    }
}
