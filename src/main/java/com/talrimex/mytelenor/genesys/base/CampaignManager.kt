/*
 * Keeps the current campaign menu items and turns a chosen item into an action: parsing a deep
 * link, opening an in-app web view, or opening an external browser with a cross-auth token.
 * loadCampaigns replaces the items, and invokeCampaignMenuActionByPath picks one by the trailing
 * digits of a path and runs at once the closure that getCampaignMenuAction builds for it. Each run
 * closes with a press menu event logged under the item's label, while browser navigation waits on
 * the token callback. DependencyFactory.init must have run first, since the actions read its
 * lateinit localisationManager.
 */
package com.talrimex.mytelenor.genesys.base

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.MenuEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.navigation.BaseNavigationManager
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.core.model.CampaignMenuItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.FollowAuthenticationType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import java.net.URLEncoder

class CampaignManager(val navigationManager: BaseNavigationManager<*, *>) {
    /**
     * loadCampaigns changes this same list in place, so a list obtained from getCampaigns shows
     * later loads.
     */
    private val mutableCampaigns: MutableList<CampaignMenuItem> = mutableListOf()

    fun getCampaigns(): List<CampaignMenuItem> {
        return mutableCampaigns
    }

    /**
     * Returns a closure that captures the item, so nothing runs until it is invoked. With no
     * opener, item.link is used as a localisation key and its text is passed to the deep-link
     * parser.
     */
    private fun getCampaignMenuAction(item: CampaignMenuItem): () -> Unit {
        return {
            when (item.opener) {
                null -> {
                    MainActivityDeepLinkHandler.parseLinkIfDeepLink(DependencyFactory.localisationManager.getText(item.link!!))
                }
                LinkOpener.WEB_VIEW -> {
                    // campaignMenuTitleKey is the label key, unless the localised label text is
                    // "disabled", in which case the literal "disabled" is passed.
                    val data = FragmentData(
                        deepLink = item.link!!,
                        followAuthenticationType = item.followAuthentication,
                        campaignMenuTitleKey = if (DependencyFactory.localisationManager.getText(item.menuLabel!!) != "disabled") item.menuLabel else "disabled"
                    )
                    LinkOpenManager.getOpenType(null) { openType ->
                        navigationManager.showInternalWebView(data, customCookiesNeeded = openType.isCustomCookiesNeeded)
                    }
                }
                // Nothing opens when the token or its token field is null; the analytics log at
                // the end of the closure does not depend on this callback.
                LinkOpener.BROWSER -> RepositoryFactory.utilRepository.getCrossAuthToken { token, _ ->
                    token?.token?.let {
                        when (item.followAuthentication) {
                            // Only this case localises item.link as a key; HEADER and QUERY send
                            // item.link unchanged.
                            null -> {
                                navigationManager.navigateToBrowser(
                                    DependencyFactory.localisationManager.getText(item.link!!),
                                    customCookiesNeeded = false
                                )
                            }
                            FollowAuthenticationType.HEADER -> {
                                navigationManager.navigateToBrowser(item.link!!, mapOf("redirectResourceToken" to it), false)
                            }
                            FollowAuthenticationType.QUERY -> {
                                val separator = if (item.link!!.contains('?')) "&" else "?"
                                navigationManager.navigateToBrowser("${item.link!!}${separator}redirectResourceToken=${URLEncoder.encode(it, "UTF-8")}", customCookiesNeeded = false)
                            }
                            else -> {}
                        }
                    }

                }
                else -> {}
            }
            // Requires menuLabel to be non-null for every item that reaches this point.
            AnalyticsManager.logMenuEvent(MenuEvent(AnalyticsEventAction.PRESS_ACTION.value, item.menuLabel!!))
        }
    }

    /**
     * An index outside the list, such as "item9" with three campaigns, runs no action and logs
     * nothing.
     */
    fun invokeCampaignMenuActionByPath(path: String) {
        path.run {
            // The trailing digits of the path are read as a 1-based position, so "item3" selects
            // index 2. A path without trailing digits selects nothing.
            takeLastWhile { it.isDigit() }.toIntOrNull()?.minus(1) ?: -1
        }.let { index ->
            if (index in mutableCampaigns.indices) {
                getCampaignMenuAction(mutableCampaigns[index])()
            }
        }
    }

    /**
     * Clearing first makes this a full replacement, and an empty list leaves no campaigns.
     */
    fun loadCampaigns(campaignList: List<CampaignMenuItem>) {
        mutableCampaigns.clear()
        mutableCampaigns.addAll(campaignList)
    }
}
