/*
 * Registers one telephony callback that reports through ReportProgressEmitter. It does so only on
 * SDK 30 or later, and only when the app has carrier privileges or the READ_PRECISE_PHONE_STATE
 * permission. Once registered, the listener is kept and later calls do nothing. If registration
 * throws, the error is logged, the listener stays null, and the next call tries again.
 */
package app.core

import android.content.Context
import android.os.RemoteException
import android.telephony.ims.ImsException

class ImsPrivilegeChecker(
    val context: Context,
    val permissionsChecker: PermissionsChecker
) : ListenerRegistrar {
    var listener: ListenerBase? = null
    var registered: Boolean = false
    val telephonyCompat: TelephonyAccess = TelephonyAccess()
    val imsHelper: ImsStateHolder = ImsStateHolder.create()

    override fun registerListener() {
        listener ?: run {
            val telephonyManager = context.telephonyManager()
            // The SDK version is checked first, so the privilege and permission checks never run
            // below 30.
            if (DeviceSdk.version >= 30 &&
                (telephonyManager.hasCarrierPrivileges() ||
                    permissionsChecker.hasPermission("android.permission.READ_PRECISE_PHONE_STATE"))
            ) {
                try {
                    // Checked again so listener is assigned only from a fresh registration.
                    listener ?: run {
                        listener = telephonyCompat.registerCallback(telephonyManager, ReportProgressEmitter(this))
                    }
                } catch (e: RuntimeException) {
                    AppLog.error("RuntimeException: ${e.message}, type: ${e.javaClass.simpleName}")
                } catch (e: ImsException) {
                    AppLog.error("ImsException: ${ExceptionFormatter.format(e)}")
                } catch (e: RemoteException) {
                    AppLog.error("RemoteException: ${e.message}")
                } catch (e: Exception) {
                    AppLog.error("Exception: ${e.message}")
                }
            }
        }
    }
}
