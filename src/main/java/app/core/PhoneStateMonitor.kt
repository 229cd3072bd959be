/*
 * Registers a precise phone-state callback with the telephony manager, only on Android R or newer
 * and only when the app has carrier privileges or the READ_PRECISE_PHONE_STATE permission. The
 * returned listener is kept, so once registration succeeds later calls do nothing. A failed
 * registration is logged and leaves the listener null, so the next call tries again.
 */
package app.core

import android.content.Context
import android.os.Build
import android.telephony.ims.ImsException
import timber.log.Timber

class PhoneStateMonitor(
    private val context: Context,
    private val permissionsChecker: PermissionChecker,
) : PhoneStateCallbackSource {
    private val telephonyManagerCompat = TelephonyManagerCompat()
    private val appSettings = AppSettings2.create()

    private var listener: ListenerBase? = null

    private var listening = false

    override fun startListening() {
        if (listener == null) {
            val tm = TelephonyServices.telephonyManager(context)

            if (AndroidVersion.sdkInt >= Build.VERSION_CODES.R) {
                val isPrivileged = tm.hasCarrierPrivileges()
                // Carrier privileges are checked first; the permission is asked about only when
                // they are absent.
                if (isPrivileged || permissionsChecker.hasPermission("android.permission.READ_PRECISE_PHONE_STATE")) {
                    try {
                        if (listener == null) {
                            listener = telephonyManagerCompat.registerCallback(
                                tm,
                                PhoneStateCallback(this),
                            )
                        }
                    } catch (ex: RuntimeException) {
                        Timber.e("RuntimeException: ${ex.message}, type: ${ex::class.java.simpleName}")
                    } catch (ex: ImsException) {
                        Timber.e("ImsException: ${ExceptionFormatter.format(ex)}")
                    } catch (ex: Exception) {
                        Timber.e("Exception: ${ex.message}")
                    }
                }
            }
        }
    }
}
