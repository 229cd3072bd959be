/*
 * Holds the keys for the change-password bottom sheet and its loading, success and error screens.
 * localized() turns a constant into text by asking DependencyFactory's localisation manager for
 * its key on each call.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationAccountChangePasswordKey(override val key: String): Localizable {
    TITLE("changepassword_bottomsheet_title"),
    BUTTON("changepassword_bottomsheet_btn"),
    CHANGE_PASSWORD_DESCRIPTION("changepassword_bottomsheet_text"),
    SUCCESS_SCREEN_TITLE("changepassword_success_title"),
    SUCCESS_SCREEN_DESCRIPTION("changepassword_success_text"),
    ERROR_SCREEN_TITLE("changepassword_error_title"),
    ERROR_SCREEN_DESCRIPTION("changepassword_error_text"),
    /**
     * Each of the three state screens reads its own title and text pair.
     */
    LOADING_SCREEN_TITLE("changepassword_loading_title"),
    LOADING_SCREEN_DESCRIPTION("changepassword_loading_text");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }

}
