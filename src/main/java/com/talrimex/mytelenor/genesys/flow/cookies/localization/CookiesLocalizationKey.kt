/*
 * Maps each text on the cookie screen to a localization key. Because the constants are Localizable
 * values, they can be passed around and turned into strings only when displayed.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class CookiesLocalizationKey(override val key: String) : Localizable {
    COOKIES_TITLE("cookieyes_title"),
    COOKIES_DESCRIPTION("cookieyes_text"),
    MORE_INFORMATION_LINK("more_info_cookieyes"),
    ACCEPT_ALL_BUTTON("accept_all_cookieyes"),
    COOKIE_SETTINGS("options_cookieyes_settings"),
    IGNORE_ALL_BUTTON("ignore_all_cookieyes"),

    /**
     * Category titles; CookieType pairs each with the matching INFO entry below.
     */
    NECESSARY_COOKIES("necessary_cookies_cookieyes"),
    FUNCTIONAL_COOKIES("functional_cookies_cookieyes"),
    PERFORMANCE_COOKIES("performance_cookies_cookieyes"),
    MARKETING_COOKIES("marketing_cookies_cookieyes"),

    SAVE_SETTINGS_BUTTON("cookieyes_save_settings"),
    CANCEL_BUTTON("cancel"),

    NECESSARY_COOKIES_INFO("necessary_cookies_info_cookieyes"),
    FUNCTIONAL_COOKIES_INFO("functional_cookies_info_cookieyes"),
    PERFORMANCE_COOKIES_INFO("performance_cookies_info_cookieyes"),
    MARKETING_COOKIES_INFO("marketing_cookies_info_cookieyes");

    /**
     * The text is looked up in the shared localisation manager on every call, not cached, so it
     * follows whatever the manager holds at that moment.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
