/*
 * Lists the four cookie categories and maps each one to its localization keys. Both mappings use
 * an exhaustive when, so a new constant needs a branch in each of them.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.model

import com.talrimex.mytelenor.genesys.core.localisation.Localizable
import com.talrimex.mytelenor.genesys.flow.cookies.localization.CookiesLocalizationKey

enum class CookieType {
    NECESSARY,
    FUNCTIONAL,
    PERFORMANCE,
    MARKETING;

    /**
     * These are extensions declared inside the companion, so code outside this enum must import
     * them from CookieType.Companion to call them on a value.
     */
    companion object {

        /**
         * Returns the title first and the description second. For example, FUNCTIONAL gives
         * FUNCTIONAL_COOKIES and FUNCTIONAL_COOKIES_INFO.
         */
        fun CookieType.getCookieDetailTexts(): Pair<Localizable, Localizable> = when (this) {
            NECESSARY -> Pair(
                CookiesLocalizationKey.NECESSARY_COOKIES,
                CookiesLocalizationKey.NECESSARY_COOKIES_INFO
            )
            FUNCTIONAL -> Pair(
                CookiesLocalizationKey.FUNCTIONAL_COOKIES,
                CookiesLocalizationKey.FUNCTIONAL_COOKIES_INFO
            )
            PERFORMANCE -> Pair(
                CookiesLocalizationKey.PERFORMANCE_COOKIES,
                CookiesLocalizationKey.PERFORMANCE_COOKIES_INFO
            )
            MARKETING -> Pair(
                CookiesLocalizationKey.MARKETING_COOKIES,
                CookiesLocalizationKey.MARKETING_COOKIES_INFO
            )
        }

        /**
         * Gives the same key as the first element of getCookieDetailTexts for the same type, so
         * switch label and detail title stay identical.
         */
        fun CookieType.getCookieSwitchTitle(): Localizable = when (this) {
            NECESSARY -> CookiesLocalizationKey.NECESSARY_COOKIES
            FUNCTIONAL -> CookiesLocalizationKey.FUNCTIONAL_COOKIES
            PERFORMANCE -> CookiesLocalizationKey.PERFORMANCE_COOKIES
            MARKETING -> CookiesLocalizationKey.MARKETING_COOKIES
        }
    }
}
