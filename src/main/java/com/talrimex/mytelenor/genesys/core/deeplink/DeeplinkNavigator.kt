/*
 * Navigator contract: prepare takes a deeplink string, and navigateTo produces an AppPage or null
 * and may throw.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.PageCondition

interface DeeplinkNavigator {
    fun prepare(deeplink: String)
    val deeplink: AppDeeplink?
    fun canNavigate(): Boolean
    fun setup(list: List<PageCondition>)

    @Throws(Exception::class)
    fun navigateTo(): AppPage?

    val isEricaNavigate: Boolean
}
