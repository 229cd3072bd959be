/*
 * Backs ExceptionManager with the AGConnect Crash SDK. Crash-collection switching and log messages
 * go straight to it, and the user data comes from the preferences held by the base class.
 */
package com.talrimex.mytelenor.genesys.core.manager.exception

import com.huawei.agconnect.crash.AGConnectCrash
import com.talrimex.mytelenor.genesys.core.YtelPreferencies

class ExceptionManagerImpl(
    ytelPreferences: YtelPreferencies
) : ExceptionManager(ytelPreferences) {

    /**
     * Obtained once when this object is built and shared by the methods below; the factory builds
     * this object on its first getInstance call.
     */
    private val crashlytics: AGConnectCrash = AGConnectCrash.getInstance()

    override fun recordException(exception: Exception) {
        // no-op
    }

    override fun recordException(customKeys: Map<String, String>, throwable: Throwable) {
        // no-op
    }

    override fun enableCrashCollection(enable: Boolean) {
        crashlytics.enableCrashCollection(enable)
    }

    override fun setUserId(id: String) {
    }

    override fun log(message: String) {
        crashlytics.log(message)
    }

    override fun recordAndLogException(
        exception: Exception,
        exceptionMessage: String?,
        extraMessage: String?
    ) {
       //no-op
    }
}
