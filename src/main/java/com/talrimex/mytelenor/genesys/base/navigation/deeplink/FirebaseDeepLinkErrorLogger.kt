/*
 * Reports each use of an older deeplink as a recorded exception whose metadata holds the original
 * link, its translation and the time. Every report carries the same Throwable message and
 * error-domain value, so these reports share one label and differ only in their map values.
 */
package com.talrimex.mytelenor.genesys.base.navigation.deeplink

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.deeplink.DeepLinkErrorLogger
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManagerFactory

class FirebaseDeepLinkErrorLogger : DeepLinkErrorLogger {

    override fun logOldDeepLinkUsage(originalDeepLink: String, translatedDeepLink: String) {
        ExceptionManagerFactory.getInstance()
            .recordException(
                mapOf(
                    ERROR_DOMAIN_KEY  to ERROR_DOMAIN_VALUE,
                    ORIGINAL_KEY      to originalDeepLink,
                    TRANSLATED_KEY    to translatedDeepLink,
                    TIMESTAMP_KEY     to System.currentTimeMillis().toString()
                ),
                Throwable(ERROR_DOMAIN_VALUE)
            )

        // Adds a local debug line under the class tag after the report is recorded.
        Timber.tag(TAG).d("Logged old-deeplink: %s → %s", originalDeepLink, translatedDeepLink)
    }

    companion object {
        private const val TAG                 = "FirebaseDeepLinkErrorLogger"
        private const val ERROR_DOMAIN_KEY    = "errorDomain"
        private const val ERROR_DOMAIN_VALUE  = "oldDeeplinkError"
        private const val ORIGINAL_KEY        = "originalDeeplink"
        private const val TRANSLATED_KEY      = "translatedDeeplink"
        private const val TIMESTAMP_KEY       = "timestamp"
    }

}
