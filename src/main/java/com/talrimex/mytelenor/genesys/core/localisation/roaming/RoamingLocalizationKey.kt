/*
 * Maps each roaming-screen text element to the string key the localisation manager knows it by,
 * and turns that key into display text on demand. Each constant carries one key string, and
 * localized() hands that string to DependencyFactory.localisationManager and returns what comes
 * back. Callers can therefore pass the constant around and resolve it only when text is needed.
 */
package com.talrimex.mytelenor.genesys.core.localisation.roaming

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * The manager looks up the key string, not the constant name, so a constant can be renamed freely,
 * while editing the string changes which text appears; ROAMING_MENU_TOOLBAR, for instance,
 * resolves through roaming_menu_header.
 */
enum class RoamingLocalizationKey(override val key: String) : Localizable {
    DASHBOARD_BQ_ROAMING_LABEL("dashboard_bq_roaming_label"),
    DASHBOARD_BQ_ROAMING_ZONE_1("dashboard_bq_roaming_zone1"),
    DASHBOARD_BQ_ROAMING_ZONE_2("dashboard_bq_roaming_zone2"),
    DASHBOARD_BQ_ROAMING_ZONE_OTHER("dashboard_bq_roaming_zoneother"),
    ROAMING_MENU_TOOLBAR("roaming_menu_header"),
    ROAMING_MENU_SEARCH_TEXT("roaming_menu_search_text"),
    /**
     * The _V1 and _V2 variants differ only in their key strings; this enum holds no logic for
     * choosing one, so that choice belongs to whichever caller picks the constant.
     */
    ROAMING_MENU_TITLE_V1("roaming_menu_title_v1"),
    ROAMING_MENU_TEXT_V1("roaming_menu_text_v1"),
    ROAMING_MENU_TITLE_V2("roaming_menu_title_v2"),
    ROAMING_MENU_TEXT_V2("roaming_menu_text_v2"),
    BUTTON_MORE_INFO("roaming_menu_more_btn"),
    BUTTON_LESS_INFO("roaming_menu_less_btn"),
    ROAMING_MENU_HEADLINE_FLEKK_TITLE("roaming_menu_headline_flekk_title"),
    ROAMING_MENU_HEADLINE_FLEKK_TEXT_V1("roaming_menu_headline_flekk_text_v1"),
    ROAMING_MENU_HEADLINE_FLEKK_TEXT_V2("roaming_menu_headline_flekk_text_v2"),
    ROAMING_MENU_INFO_FLEKK_TITLE_V1("roaming_menu_info_flekk_title_v1"),
    ROAMING_MENU_INFO_FLEKK_TEXT_V1("roaming_menu_info_flekk_text_v1"),
    ROAMING_MENU_INFO_FLEKK_TITLE_V2("roaming_menu_info_flekk_title_v2"),
    ROAMING_MENU_INFO_FLEKK_TEXT_V2("roaming_menu_info_flekk_text_v2"),
    ROAMING_MENU_INFO_FLEKK_TITLE_V3("roaming_menu_info_flekk_title_v3"),
    ROAMING_MENU_INFO_FLEKK_TEXT_V3("roaming_menu_info_flekk_text_v3"),
    ROAMING_MENU_SERVICEORDER_TITLE("roaming_menu_serviceorder_title"),
    ROAMING_MENU_SERVICEORDER_TEXT("roaming_menu_serviceorder_text"),
    ROAMING_MENU_HELP_FLEKK_HEADER("roaming_menu_help_flekk_header"),
    ROAMING_MENU_HELP_FLEKK_TEXT("roaming_menu_help_flekk_text"),
    ROAMING_MENU_HELP_FLEKK_CALL("roaming_menu_help_flekk_call"),
    ROAMING_MENU_COUNTRY_TITLE("roaming_menu_country_title"),
    ROAMING_MENU_COUNTRY_TEXT("roaming_menu_country_text"),
    ROAMING_MENU_NOOFFER_HEADER("roaming_menu_nooffer_header"),
    ROAMING_MENU_NOOFFER_TEXT("roaming_menu_nooffer_text"),
    ROAMING_SEARCH_LABEL("roaming_menu_info_flekk_text_v3"),
    ROAMING_LOADING_FLECK_HEADER("roaming_loading_fleck_header"),
    ROAMING_LOADING_FLECK_TEXT("roaming_loading_fleck_text"),
    ROAMING_LOADING_FLECK_ERROR_HEADER("roaming_loading_fleck_error_header"),
    ROAMING_LOADING_FLECK_ERROR_TEXT("roaming_loading_fleck_error_text"),
    ROAMING_LOADING_FLECK_ERROR_BTN("roaming_loading_fleck_error_btn"),
    ROAMING_TITLE("roaming_title"),
    ROAMING_INFORMATION("roaming_information"),
    ROAMING_AVAILABLE_SOCS("roaming_available_socs"),
    ROAMING_NO_LOCAL_SOCS("roaming_no_local_socs");

    /**
     * Nothing is cached, so each call asks the shared manager again and returns whatever it holds
     * at the moment of the call; the constant itself stores no translated text.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
