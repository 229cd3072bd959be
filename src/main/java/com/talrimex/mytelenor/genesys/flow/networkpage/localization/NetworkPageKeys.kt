/*
 * Lists the network page's localization keys, each constant holding its string key and resolving
 * its text through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class NetworkPageKeys(override val key: String) : Localizable {
    HEADER("network_header"),
    NOTIFICATION_TITLE("network_noti_title"),
    NOTIFICATION_DESCRIPTION("network_noti_txt"),

    NETWORK_1("network_1"),
    NETWORK_2("network_2"),
    NETWORK_3("network_3"),
    NETWORK_4("network_4"),
    NETWORK_5("network_5"),
    OFFERS_TITLE("network_offers_title");

    /**
     * Nothing is cached, so each call asks the manager again for the current text of this key.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
