/*
 * Turns the stored dark-mode preference into the theme value "dark" or "light".
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import javax.inject.Inject

class ThemeQueryParamProvider @Inject constructor(
    private val ytelPreferencies: YtelPreferencies
) {
    companion object {
        private const val THEME_LIGHT = "light"
        private const val THEME_DARK = "dark"
    }

    /**
     * Reads the preference on every call, so a change shows on the next call.
     */
    fun provideThemeQueryParam() : String {
        return if (ytelPreferencies.isDarkMode()) THEME_DARK else THEME_LIGHT
    }
}
