/*
 * Registers an IMS MmTel callback for each non-negative subscription ID, but only when the device
 * supports IMS, runs Android R or later, and either has carrier privileges or holds
 * READ_PRECISE_PHONE_STATE. Each registration result is appended to imsRegistrations. The
 * callbacks list is read under this object's lock, filtered by slot index.
 */
package app.core

import android.Manifest
import android.content.Context
import android.os.Build
import android.telephony.ims.ImsException

class SubscriptionMonitor(
    val context: Context,
    val permissionsChecker: PermissionChecker
) : SubscriptionCallbacks {

    val imsCompat = ImsMmTelCompat()

    val registrationsByKey = mutableMapOf<Any, SubscriptionInfo>()
    val callbacks = mutableListOf<SubscriptionInfo3>()

    val imsRegistrations = mutableListOf<Any>()

    var started = false

    /**
     * Copies the matches into a new list while holding the lock, so callers can iterate it without
     * the lock. A slot with no callbacks yields an empty list.
     */
    fun findCallbacksBySlot(slotIndex: Int): ArrayList<SubscriptionInfo3> = synchronized(this) {
        ArrayList<SubscriptionInfo3>().also { list ->
            callbacks.forEach { listener ->
                if (listener.slotIndex() == slotIndex) {
                    list.add(listener)
                }
            }
        }
    }

    fun registerAllSubscriptions() {
        val telephonyManager = getTelephonyManager(context)
        if (context.supportsIms()
            && AndroidVersion.sdkInt >= Build.VERSION_CODES.R
            && (telephonyManager.hasCarrierPrivileges() || permissionsChecker.hasPermission(Manifest.permission.READ_PRECISE_PHONE_STATE))
        ) {
            getSubscriptionManager(context)?.let { subscriptionManager ->
                getImsManager(context)?.let { imsManager ->
                    val subscriptions = subscriptionManager.allSubscriptions
                    // The loop walks positions, and keyAt maps each position to its subscription
                    // ID key.
                    for (idx in 0 until subscriptions.size()) {
                        val subscriptionId = subscriptions.keyAt(idx)

                        // Negative keys are skipped, so only non-negative IDs reach
                        // getImsMmTelManager.
                        if (subscriptionId >= 0) {
                            val imsMmTelManager = imsManager.getImsMmTelManager(subscriptionId)
                            try {
                                // Each failure is logged for its subscription and the loop
                                // continues, so one failing ID still leaves the other IDs
                                // registered.
                                imsRegistrations.add(imsCompat.register(imsMmTelManager, subscriptionId, SubscriptionCallback(this, subscriptionId)))
                            } catch (e: RuntimeException) {
                                logger.e("RuntimeException for subId $subscriptionId: ${e.message}, type: ${e.javaClass.simpleName}")
                            } catch (e: ImsException) {
                                logger.e("ImsException: ${format(e)}")
                            } catch (e: Exception) {
                                logger.e("Exception for subId $subscriptionId: ${e.message}")
                            }
                        }
                    }
                }
            }
        }
    }
}
