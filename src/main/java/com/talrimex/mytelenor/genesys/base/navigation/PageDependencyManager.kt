/*
 * Keeps a process-wide registry from native deeplinks to the page tasks that handle them, filled
 * by createDependencies and read through the indexing operator.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import android.content.Context
import com.talrimex.mytelenor.genesys.core.deeplink.AppDeeplink
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink

object PageDependencyManager {
    private val map = mutableMapOf<AppDeeplink, AppPageTask>()

    /**
     * Must run before lookups. Repeat calls overwrite the same six keys with tasks bound to the
     * new context.
     */
    fun createDependencies(context: Context) {
        map[NativeAppDeeplink.CONTACT_SHOP_FINDER] = AppPageTask.ContactShopFinder(context)
        map[NativeAppDeeplink.INFO_ENQUIRY] = AppPageTask.InfoEnquiry(context)
        map[NativeAppDeeplink.RATING] = AppPageTask.Rating(context)
        map[NativeAppDeeplink.CHRISTMAS] = AppPageTask.Christmas(context)
        map[NativeAppDeeplink.DATA_RECONCILIATION] = AppPageTask.DataReconciliation
        map[NativeAppDeeplink.REGISTRATION_FINALIZE] = AppPageTask.RegistrationFinalize(context)
    }

    /**
     * Returns null for any deeplink not registered here.
     */
    operator fun get(appDeeplink: AppDeeplink) = map[appDeeplink]
}
