/*
 * Collects device and app details. The version and ID strings are captured once at construction,
 * while connection type and package name are read again on each access.
 */
package app.core

import android.content.Context

class DeviceEnvironment(
    private val connectivityChecker: ConnectivityChecker,
    private val appContext: Context,
    private val rootCheck: (Context) -> Boolean = { RootDetector.isRooted(it) },
) {

    val appVersion: String = AndroidVersion.appVersion()

    val deviceId: String = AndroidVersion.deviceId()

    val osVersion: String = AndroidVersion.osVersion()

    // Delegates to the injected check, which defaults to RootDetector.
    fun isDeviceRooted(): Boolean {
        return rootCheck(appContext)
    }

    fun getOrientation(): Int = appContext.resources.configuration.orientation

    val connectionType: String
        get() = connectivityChecker.currentConnection().type().toStringRepresentation()

    val packageName: String
        get() = appContext.packageName

}
