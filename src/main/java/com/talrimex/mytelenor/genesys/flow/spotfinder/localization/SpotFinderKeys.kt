/*
 * Ties each spot finder text entry to a fixed lookup key string and turns it into display text
 * through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class SpotFinderKeys(override val key: String): Localizable {
    SPOT_FINDER_ONBOARDING_TITLE("prospect_predictive_onboarding_screen_title"),
    SPOT_FINDER_ONBOARDING_TXT("prospect_predictive_onboarding_screen_txt"),
    SPOT_FINDER_ONBOARDING_PRIMARY_BUTTON("prospect_predictive_onboarding_screen_btn"),
    SPOT_FINDER_ONBOARDING_CLOSE_BUTTON("prospect_predictive_onboarding_screen_close_btn"),
    SPOT_FINDER_HEADER("prospect_predictive_header"),
    SPOT_FINDER_TITLE("prospect_predictive_title"),
    SPOT_FINDER_SUBTITLE("prospect_predictive_subtitle");
    /**
     * The enum caches nothing, so each call asks DependencyFactory's localisation manager for the
     * key again.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
