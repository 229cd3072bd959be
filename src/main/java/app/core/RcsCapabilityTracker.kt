/*
 * Registers an RCS capability callback for every valid subscription and keeps the returned handles
 * in callbacks. registerAll does nothing unless the device and permissions allow it, and it logs
 * and skips any subscription whose registration throws. findBySubId and clearSubscriptions touch
 * the subscriptions list under the object's lock.
 */
package app.core

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.RemoteException
import android.telephony.ims.ImsException
import timber.log.Timber

class RcsCapabilityTracker(val context: Context, val permissionsChecker: PermissionChecker) : RcsStateListener {

    val imsRcsCompat = ImsMmTelCompat()

    val cache: LinkedHashMap<Int, Any?> = LinkedHashMap()

    val subscriptions = ArrayList<SubscriptionInfo3>()

    val callbacks = ArrayList<Any?>()

    var started: Boolean = false

    /**
     * Returns a new list built under the lock, so callers can iterate it without holding the lock.
     */
    fun findBySubId(subId: Int): ArrayList<SubscriptionInfo3> {

        synchronized(this) {
            return subscriptions.filterTo(ArrayList()) { it.subscriptionId() == subId }
        }

    }

    fun clearSubscriptions() {

        synchronized(this) {
            subscriptions.clear()
        }
    }

    fun registerAll() {

        val telephonyManager = TelephonyServices.telephonyManager(context)

        //Early exit
        if (!DeviceFeatures.hasTelephonyFeature(context) || AndroidVersion.sdkInt < Build.VERSION_CODES.S
            || (!telephonyManager.hasCarrierPrivileges() && permissionsChecker.hasPermission(Manifest.permission.READ_PRECISE_PHONE_STATE).not()))
            // Registration needs the telephony feature, API level S or newer, and either carrier
            // privileges or READ_PRECISE_PHONE_STATE.
            return

        val subscriptionManager = TelephonyServices.subscriptionManager(context) ?: return
        val imsManager = TelephonyServices.imsManager(context) ?: return

        val validSubIds = SubscriptionUtils.getAllSubscriptions(subscriptionManager)

        val limit = validSubIds.size()

        for (pos in 0 until limit) {

            val subId = validSubIds.keyAt(pos)

            // Skip invalid subscription ids
            if (subId < 0) continue

            val imsRcsManager = imsManager.getImsRcsManager(subId)

            try {
                // Each callback is given its subId. The handle is kept only when registration
                // returns normally, and repeated calls append further handles.
                val capabilityCallback = imsRcsCompat.registerCallback(imsRcsManager, subId, CapabilityCallback(this, subId))
                callbacks.add(capabilityCallback)
            } catch (e: RuntimeException) {
                // any RuntimeException -> log known facts + fail-safe (skip this SIM)
                Timber.e("RuntimeException for subId $subId: ${e.message}, type: ${e.javaClass.simpleName}")
            } catch (e: ImsException) {
                Timber.e("ImsException: ${ExceptionFormatter.describe(e)}")
                // Every catch ends this iteration, so a failing subscription is only logged and
                // the remaining ones are still registered.
                continue
            } catch (e: RemoteException) {
                Timber.e("RemoteException: ${e.message}")
            } catch (e: Exception) {
                // Any other exceptions are also ignored but including the exception message.
                Timber.e("Exception for subId $subId: ${e.message}")
            }

        }

    }

}
