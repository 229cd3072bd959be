/*
 * Lists the localisation keys for digest dashboard texts; each constant turns its key into text
 * through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationDigestDashboardKey(override val key: String) : Localizable {
    ENGAGEMENT_HEADER(key = "engagement_header"),
    ENGAGEMENT_CAROUSEL_TITLE(key = "engagement_carousel_title"),
    DASHBOARD_TILES_TITLE(key = "dashboard_tiles_new_title");

    /**
     * Nothing is cached here; each call asks the manager again.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
