/*
 * Names three dashboard wallet button texts. localized looks each key up in the shared
 * localisation manager and, unlike the error keys, passes no second argument.
 */
package com.talrimex.mytelenor.genesys.core.localisation.dashboard

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class DashboardLocalizationKey(override val key: String) : Localizable {
    DASHBOARD_VAS_WALLET_PARKING_BTN("dashboard_vas_wallet_parking_btn"),
    DASHBOARD_VAS_WALLET_BTN("dashboard_vas_wallet_btn"),
    DASHBOARD_VAS_WALLET_HIGHWAY_BTN("dashboard_vas_wallet_highway_btn");

    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
