package com.talrimex.mytelenor.genesys.core.deeplink

/**
 * Maps host and path to a known AppDeeplink, or throws AppDeeplinkNotFoundException.
 */
interface DeeplinkValidator {
    /**
     * This method can be called only with not null value otherwise it will crash the app !
     */
    @Throws(AppDeeplinkNotFoundException::class)
    fun getDeeplink(host: String?, path: String): AppDeeplink
}
