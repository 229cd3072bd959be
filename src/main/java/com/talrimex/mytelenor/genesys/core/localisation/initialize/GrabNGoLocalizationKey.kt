/*
 * Binds the Grab&Go screen texts to lookup keys. localized() fetches each one from
 * DependencyFactory's localisation manager on every call, so nothing is cached in the enum.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class GrabNGoLocalizationKey(override val key: String): Localizable {

    /**
     * Every key here contains an ampersand, and it is passed to getText unchanged with no
     * escaping, so any edit to the string changes which text is requested.
     */
    TOOLBAR_TITLE("grab&go_nav_title"),
    MAIN_SECTION_TITLE("grab&go_announce_title"),
    MAIN_SECTION_DESCRIPTION("grab&go_text_body"),
    MAIN_SECTION_BUTTON_TEXT("grab&go_primary_btn"),
    SECOND_SECTION_TITLE("grab&go_no_home_internet_title"),
    SECOND_SECTION_DESCRIPTION("grab&go_no_home_internet_text"),
    SECOND_SECTION_BUTTON_TEXT("grab&go_secondary_btn"),
    THIRD_SECTION_TITLE("grab&go_already_have_home_internet_title"),
    THIRD_SECTION_DESCRIPTION("grab&go_already_have_home_internet_text"),
    THIRD_SECTION_BUTTON_TEXT("grab&go_portability_btn"),
    FLACK_TITLE("grab&go_message_fleck_title"),
    FLACK_DESCRIPTION("grab&go_message_fleck_text"),
    FLACK_BUTTON("grab&go_message_fleck_btn");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
