/*
 * Names the consent-statement texts as enum constants, each bound to the lookup key it carries
 * through the Localizable contract. Calling localized() on a constant sends that key to the
 * localisation manager held by DependencyFactory and returns its text. The text is looked up anew
 * on every call rather than stored, so it follows whatever the manager holds at that moment.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class ConsentLocalizationKey(override val key: String) : Localizable {
    STATEMENTS_BOTTOMSHEET_TITLE("statements_bottomsheet_title"),
    STATEMENTS_BOTTOMSHEET_HEADER_TITLE("statements_bottomsheet_header_title"),
    STATEMENTS_BOTTOMSHEET_HEADER_MISSINGCONSENT_TITLE("statements_bottomsheet_header_missingconsent_title"),
    STATEMENTS_BOTTOMSHEET_HEADER_TEXT("statements_bottomsheet_header_text"),
    STATEMENTS_BOTTOMSHEET_HEADER_MISSINGCONSENT_TEXT("statements_bottomsheet_header_missingconsent_text"),
    STATEMENTS_DM_TITLE("statements_dm_title"),
    STATEMENTS_DM_DESCRIPTION("statements_dm_description"),
    /**
     * The constant name and its key differ here, as they do for the two market-research entries
     * below. Lookups go by the string, so renaming the constant leaves the shown text unchanged.
     */
    STATEMENTS_EMAIL_DESCRIPTION("statements_dm_email"),
    STATEMENTS_DM_EMAIL_ERROR("statements_dm_email_error"),
    STATEMENTS_PROFILING_TITLE("statements_profiling_title"),
    STATEMENTS_PROFILING_DESCRIPTION("statements_profiling_description"),
    STATEMENTS_LOCATION_TITLE("statements_location_title"),
    STATEMENTS_LOCATION_DESCRIPTION("statements_location_description"),
    STATEMENTS_MARKET_TITLE("statements_marketresearch_title"),
    STATEMENTS_MARKET_DESCRIPTION("statements_marketresearch_description"),
    STATEMENTS_FULLSCREEN_TITLE("statements_fullscreen_title"),
    STATEMENTS_FULLSCREEN_HEADER_TITLE("statements_fullscreen_header_title"),
    STATEMENTS_FULLSCREEN_BTN("statements_fullscreen_btn"),
    STATEMENTS_INFO("statements_info"),
    STATEMENTS_ALLCONSENT_TITLE("statements_allconsent_title"),
    STATEMENTS_ALLCONSENT_DESCRIPTION("statements_allconsent_description"),
    STATEMENTS_ACCEPT("statements_accept"),
    STATEMENTS_DECLINE("statements_decline");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
