/*
 * Base for crash-reporting managers. It holds the preferences and builds a description of the
 * affected user, and it leaves recording, logging, crash-collection switching and the user id to
 * subclasses.
 */
package com.talrimex.mytelenor.genesys.core.manager.exception

import com.talrimex.mytelenor.genesys.core.YtelPreferencies

abstract class ExceptionManager(private val ytelPreferences: YtelPreferencies) {

    /**
     * Reads email, msisdn and profile type again on every call; the trailing space separates this
     * text from the message appended in AppException.getLocalizedMessage.
     */
    fun getUserData() =
        "Affected user: email: ${ytelPreferences.getAccountEmail()}; ctn: ${ytelPreferences.getMsisdn()}, profile: ${ytelPreferences.getUserProfileType()} "

    abstract fun recordException(exception: Exception)

    abstract fun recordException(customKeys: Map<String, String>, throwable: Throwable)

    abstract fun enableCrashCollection(enable: Boolean)

    abstract fun log(message: String)

    abstract fun recordAndLogException(
        exception: Exception,
        exceptionMessage: String?,
        extraMessage: String?
    )

    abstract fun setUserId(id: String)
}
