/*
 * Registers for telephony state updates through whichever API the device's SDK level supports. It
 * returns a ListenerBase that records which kind of registration was used. stopListening relies on
 * that record to unregister with the matching call, so the returned object must be kept until
 * then.
 */
package app.core

import android.content.Context
import android.telephony.TelephonyManager

// API 31+ registers a TelephonyCallback; older versions use a PhoneStateListener.
internal fun startListening(
    context: Context,
    listener: SubscriptionListenerFactory
): ListenerBase =
    if (AndroidVersion.sdkInt < 31) {
        val manager = context.asTelephonyManager()
        val callback = SubscriptionStateListener(listener)
        manager.listen(callback, 4194304)
        PhoneState(callback)
    } else {
        val manager = context.asTelephonyManager()
        val callback = SubscriptionCallback(listener)
        // Callbacks are delivered on the executor returned by CallbackExecutor.get().
        manager.registerTelephonyCallback(CallbackExecutor.get(), callback)
        TelephonyCallbackState(callback)
    }

/**
 * Makes the same SDK choice as startListening, but for service state and with a TelephonyManager
 * supplied by the caller.
 */
internal fun startListeningWith(
    telephonyManager: TelephonyManager,
    listener: ServiceStateObserver
): ListenerBase =
    if (AndroidVersion.sdkInt < 31) {
        val callback = ServiceStateListener(listener)
        telephonyManager.listen(callback, 1)
        PhoneState(callback)
    } else {
        val callback = ServiceStateCallback(listener)
        telephonyManager.registerTelephonyCallback(CallbackExecutor.get(), callback)
        TelephonyCallbackState(callback)
    }

internal fun ListenerBase.stopListening(
    telephonyManager: TelephonyManager
) {
    // Any other ListenerBase subtype is ignored.
    when (this) {
        is PhoneState -> {
            telephonyManager.listen(listener, 0)
        }

        is TelephonyCallbackState -> {
            telephonyManager.unregisterTelephonyCallback(callback)
        }
    }
}
