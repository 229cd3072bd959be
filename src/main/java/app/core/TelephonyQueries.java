/*
 * Wraps TelephonyManager queries in TelephonyResult values, so callers get a uniform answer
 * whether or not the device can supply it. Most queries check the API level their underlying call
 * needs; several also run a DeviceFeatures check from Android 13 (TIRAMISU) on. When a check fails
 * they return TelephonyResult.unavailable() instead of making the call. Per-subscription queries
 * first derive a manager bound to the given subscription id. A register/unregister pair manages
 * display-info listeners and keeps the registered object on the publisher so that unregistering
 * can find it.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class TelephonyQueries {

    /**
     * isModemEnabledForSlot needs Android 11 (R); older versions get unavailable rather than a
     * guessed value. The slot index is passed straight through.
     */
    public static TelephonyResult queryModemEnabled(TelephonyManager manager, int slotIndex) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new TelephonyResult(true, manager.isModemEnabledForSlot(slotIndex), null);
        }
        return TelephonyResult.unavailable();
    }

    /**
     * createForSubscriptionId gives a manager scoped to that subscription, so the answer is about
     * that SIM rather than the default one. The query itself needs Q.
     */
    public static TelephonyResult queryRttSupported(TelephonyManager manager, int subscriptionId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new TelephonyResult(true,
                    manager.createForSubscriptionId(subscriptionId).isRttSupported(),
                    null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Count of modems active now, gated on R.
     */
    public static TelephonyResult queryActiveModemCount(TelephonyManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new TelephonyResult(true, manager.getActiveModemCount(), null);
        }
        return TelephonyResult.unavailable();
    }

    /**
     * No version or feature gate is applied, so the result is always marked available.
     */
    public static TelephonyResult queryNetworkOperatorName(TelephonyManager manager, int subscriptionId) {
        return new TelephonyResult(
                true,
                manager.createForSubscriptionId(subscriptionId).getNetworkOperatorName(),
                null);
    }

    /**
     * Two gates: Q for the call itself, then the SIM-state feature check from TIRAMISU on. Failing
     * either returns unavailable.
     */
    public static TelephonyResult querySwitchMultiSimReboot(
            TelephonyManager manager, int subscriptionId, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQuerySimState(context)) {
                return TelephonyResult.unavailable();
            }

            return new TelephonyResult(
                    true,
                    manager.createForSubscriptionId(subscriptionId)
                            .doesSwitchMultiSimConfigTriggerReboot(),
                    null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Unlike most queries here, the feature check runs on every Q+ version, not only from TIRAMISU
     * on.
     */
    public static TelephonyResult queryCardIdForDefaultEuicc(TelephonyManager manager, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && DeviceFeatures.canQueryEuiccCardId(context)) {
            return new TelephonyResult(true, manager.getCardIdForDefaultEuicc(), null);
        }
        return TelephonyResult.unavailable();
    }

    /**
     * Picks the listener type by version. Before S it registers a PhoneStateListener for
     * LISTEN_DISPLAY_INFO_CHANGED; from S it registers a TelephonyCallback run on the provided
     * executor. Both branches test AndroidVersion.sdkInt, matching unregisterServiceStateListener.
     */
    @SuppressWarnings("NewApi")
    public static void registerServiceStateListener(
            TelephonyManager manager, DisplayInfoPublisher publisher) {
        Object listener;
        // This must test the same AndroidVersion.sdkInt < Build.VERSION_CODES.S condition as
        // unregisterServiceStateListener, or the stored object will not match the type that method
        // expects.
        if (AndroidVersion.sdkInt < Build.VERSION_CODES.S) {
            PhoneStateListenerAdapter adapter = new PhoneStateListenerAdapter(publisher);
            listener = adapter;
            manager.listen(adapter, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
        } else {
            Executor executor = ExecutorProvider.getExecutor();
            TelephonyCallbackAdapter callback = new TelephonyCallbackAdapter(publisher);
            manager.registerTelephonyCallback(executor, callback);
            listener = callback;
        }
        // Stored after registering so unregisterServiceStateListener can hand the exact same
        // object back to the manager.
        publisher.lastInfo = listener;
    }

    /**
     * Number of modems the device supports, as opposed to the number active now from
     * queryActiveModemCount; needs R.
     */
    public static TelephonyResult querySupportedModemCount(TelephonyManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new TelephonyResult(true, manager.getSupportedModemCount(), null);
        }
        return TelephonyResult.unavailable();
    }

    /**
     * SIM operator name for the subscription. Like the network operator name it has no gate, so it
     * is always marked available.
     */
    public static TelephonyResult querySimOperatorName(TelephonyManager manager, int subscriptionId) {
        return new TelephonyResult(
                true,
                manager.createForSubscriptionId(subscriptionId).getSimOperatorName(),
                null);
    }

    /**
     * getCallStateForSubscription needs S, and from TIRAMISU on the voice-state feature check must
     * also pass.
     */
    public static TelephonyResult queryCallStateForSubscription(
            TelephonyManager manager, int subscriptionId, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQueryVoiceState(context)) {
                return TelephonyResult.unavailable();
            }
            return new TelephonyResult(
                    true,
                    manager.createForSubscriptionId(subscriptionId).getCallStateForSubscription(),
                    null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Gated only from TIRAMISU on; on older versions getDataNetworkType is called with no check.
     */
    public static TelephonyResult queryDataNetworkType(TelephonyManager manager, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQueryDataState(context)) {
            return TelephonyResult.unavailable();
        }
        return new TelephonyResult(true, manager.getDataNetworkType(), null);
    }

    /**
     * Reverses registerServiceStateListener using the same version test, and clears lastInfo
     * before unregistering. If the stored object has the wrong type, an IllegalArgumentException
     * is reported rather than thrown and nothing is unregistered. For example, a second call
     * before S finds null and reports.
     */
    @SuppressWarnings("NewApi")
    public static void unregisterServiceStateListener(
            TelephonyManager manager, DisplayInfoPublisher publisher) {
        if (AndroidVersion.sdkInt < Build.VERSION_CODES.S) {
            if (publisher.lastInfo instanceof PhoneStateListener) {
                Object info = publisher.lastInfo;
                publisher.lastInfo = null;
                manager.listen((PhoneStateListener) info, PhoneStateListener.LISTEN_NONE);
            } else {
                ErrorReporter2.report(
                        new IllegalArgumentException(
                                "The provided O2TelephonyDisplayInfoListener must contain a PhoneStateListener"));
            }
        } else if (TelephonyCallbackChecks.isTelephonyCallback(publisher.lastInfo)) {
            Object info = publisher.lastInfo;
            publisher.lastInfo = null;
            manager.unregisterTelephonyCallback(TelephonyCallbackUnwrapper.asTelephonyCallback(info));
        } else {
            ErrorReporter2.report(
                    new IllegalArgumentException(
                            "The provided O2ServiceStateListener must contain a TelephonyCallback"));
        }
    }

    /**
     * Carrier id specific to the subscription's SIM; Q and later, with no feature check.
     */
    public static TelephonyResult querySimSpecificCarrierId(TelephonyManager manager, int subscriptionId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new TelephonyResult(
                    true,
                    manager.createForSubscriptionId(subscriptionId).getSimSpecificCarrierId(),
                    null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Carrier id derived from the SIM's MCC/MNC. It needs Q, plus the SIM-state feature check from
     * TIRAMISU on.
     */
    public static TelephonyResult queryCarrierIdFromSimMccMnc(
            TelephonyManager manager, int subscriptionId, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQuerySimState(context)) {
                return TelephonyResult.unavailable();
            }

            return new TelephonyResult(
                    true,
                    manager.createForSubscriptionId(subscriptionId).getCarrierIdFromSimMccMnc(),
                    null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Not per-subscription: the base manager is asked which subscription is preferred for
     * opportunistic data. It needs Q, plus the data-state check from TIRAMISU.
     */
    public static TelephonyResult queryPreferredOpportunisticDataSubscription(
            TelephonyManager manager, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQueryDataState(context)) {
                return TelephonyResult.unavailable();
            }
            return new TelephonyResult(
                    true, manager.getPreferredOpportunisticDataSubscription(), null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Returns a DataEnabledResult, not a TelephonyResult; a null manager gives (false, null).
     * Before O, the getDataEnabled method is looked up and called by reflection. Any exception
     * there, such as a missing method or a null result caught by requireNonNull, gives (false,
     * null). From O on, the public isDataEnabled is used.
     */
    public static DataEnabledResult queryDataEnabled(TelephonyManager manager) {
        if (manager == null) {
            return new DataEnabledResult(false, null);
        }
        if (AndroidVersion.sdkInt < Build.VERSION_CODES.O) {
            try {
                final Method getDataEnabled = manager.getClass().getDeclaredMethod("getDataEnabled");
                getDataEnabled.setAccessible(true);
                return new DataEnabledResult(
                        true, Objects.requireNonNull((Boolean) getDataEnabled.invoke(manager)));
            } catch (Exception ignored) {
                return new DataEnabledResult(false, null);
            }
        } else {
            return new DataEnabledResult(true, manager.isDataEnabled());
        }
    }

    /**
     * Display name for the SIM-specific carrier id; Q and later.
     */
    public static TelephonyResult querySimSpecificCarrierIdName(
            TelephonyManager manager, int subscriptionId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new TelephonyResult(
                    true,
                    manager.createForSubscriptionId(subscriptionId).getSimSpecificCarrierIdName(),
                    null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * The list from getEquivalentHomePlmns becomes the result value. It needs S, plus the
     * SIM-state check from TIRAMISU.
     */
    public static TelephonyResult queryEquivalentHomePlmns(
            TelephonyManager manager, int subscriptionId, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQuerySimState(context)) {
                return TelephonyResult.unavailable();
            }

            List<String> equivalentHomePlmns =
                    manager.createForSubscriptionId(subscriptionId).getEquivalentHomePlmns();
            return new TelephonyResult(
                    true, equivalentHomePlmns, null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * isDataCapable needs S, and from TIRAMISU on the data-state feature check also applies.
     */
    public static TelephonyResult queryDataCapable(TelephonyManager manager, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQueryDataState(context)) {
                return TelephonyResult.unavailable();
            }

            return new TelephonyResult(true, manager.isDataCapable(), null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Only the O version gate applies; there is no feature check.
     */
    public static TelephonyResult queryConcurrentVoiceAndDataSupported(
            TelephonyManager manager, int subscriptionId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new TelephonyResult(
                    true,
                    manager.createForSubscriptionId(subscriptionId).isConcurrentVoiceAndDataSupported(),
                    null);
        }
        return TelephonyResult.unavailable();
    }

    /**
     * The feature check runs on every Q+ version, as in queryCardIdForDefaultEuicc.
     */
    public static TelephonyResult queryManufacturerCode(
            TelephonyManager manager, int subscriptionId, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && DeviceFeatures.canQueryManufacturerCode(context)) {
            return new TelephonyResult(
                    true,
                    manager.createForSubscriptionId(subscriptionId).getManufacturerCode(),
                    null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * No version gate before TIRAMISU; from TIRAMISU on, the voice-state check must pass.
     */
    public static TelephonyResult queryHearingAidCompatibilitySupported(
            TelephonyManager manager, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQueryVoiceState(context)) {
            return TelephonyResult.unavailable();
        }

        return new TelephonyResult(true, manager.isHearingAidCompatibilitySupported(), null);
    }

    /**
     * S and later only, with no feature check.
     */
    public static TelephonyResult queryDataConnectionAllowed(
            TelephonyManager manager, int subscriptionId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new TelephonyResult(
                    true,
                    manager.createForSubscriptionId(subscriptionId).isDataConnectionAllowed(),
                    null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * No gate: the phone type from the subscription's manager is always returned as available.
     */
    public static TelephonyResult queryPhoneType(
            TelephonyManager manager, int subscriptionId, Context context) {

        return new TelephonyResult(
                true,
                manager.createForSubscriptionId(subscriptionId).getPhoneType(),
                null);
    }

    /**
     * Needs Q, plus the SIM-state feature check from TIRAMISU on.
     */
    public static TelephonyResult queryMultiSimSupported(TelephonyManager manager, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQuerySimState(context)) {
                return TelephonyResult.unavailable();
            }

            return new TelephonyResult(true, manager.isMultiSimSupported(), null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Roaming setting for the subscription; Q and later, with no feature check.
     */
    public static TelephonyResult queryDataRoamingEnabled(TelephonyManager manager, int subscriptionId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new TelephonyResult(
                    true,
                    manager.createForSubscriptionId(subscriptionId).isDataRoamingEnabled(),
                    null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Gates on AndroidVersion.sdkInt rather than Build.VERSION.SDK_INT, and the feature check runs
     * on every Q+ version. The slot index goes straight to getTypeAllocationCode.
     */
    public static TelephonyResult queryTypeAllocationCode(
            TelephonyManager manager, int slotIndex, Context context) {
        if (AndroidVersion.sdkInt >= Build.VERSION_CODES.Q && DeviceFeatures.canQueryTypeAllocationCode(context)) {
            return new TelephonyResult(true, manager.getTypeAllocationCode(slotIndex), null);
        } else {
            return TelephonyResult.unavailable();
        }
    }

    /**
     * Same pattern as queryHearingAidCompatibilitySupported: only the voice-state check from
     * TIRAMISU on can make it unavailable.
     */
    public static TelephonyResult queryVoiceCapable(TelephonyManager manager, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !DeviceFeatures.canQueryVoiceState(context)) {
            return TelephonyResult.unavailable();
        }

        return new TelephonyResult(true, manager.isVoiceCapable(), null);
    }
}
