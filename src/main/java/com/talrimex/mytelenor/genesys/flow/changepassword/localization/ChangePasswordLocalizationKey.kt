/*
 * Maps each change password text to a localisation key and resolves it through the shared
 * localisation manager. Each entry carries only its lookup string, and localized() asks the
 * manager for the text on every call, so nothing is cached here.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * The key is the identifier passed to the localisation manager, and the enum name and key often
 * differ. For example, CHANGE_PASSWORD_STEP1_TIP reads changepassword_bottomsheet_text, so trace a
 * text by its key string.
 */
enum class ChangePasswordLocalizationKey(override val key: String) : Localizable {
    CHANGE_PASSWORD_TITLE(key = "changepassword_bottomsheet_title"),
    CHANGE_PASSWORD_BUTTON(key = "changepassword_bottomsheet_btn"),
    CHANGE_PASSWORD_STEP1_TIP(key = "changepassword_bottomsheet_text"),
    CHANGE_PASSWORD_STEP2_TIP(key = "changepassword_step2_tip"),
    CHANGE_PASSWORD_PASSWORD(key = "changepassword_bottomsheet_password"),
    CHANGE_PASSWORD_NEW_PASSWORD(key = "changepassword_bottomsheet_newpassword"),
    CHANGE_PASSWORD_NEW_PASSWORD_AGAIN(key = "changepassword_bottomsheet_newpassword_again"),
    CHANGE_PASSWORD_STEP1_HINT(key = "changepassword_step1_hint"),
    CHANGE_PASSWORD_STEP2_HINT(key = "changepassword_step2_pass1_hint"),
    CHANGE_PASSWORD_STEP2_HINT2(key = "changepassword_step2_pass2_hint"),
    CHANGE_PASSWORD_TOOLTIP_TEXT(key = "changepassword_bottomsheet_newpassword_helper_text"),
    CHANGE_PASSWORD_ERROR(key = "changepassword_step2_notvalid_error"),
    CHANGE_PASSWORD_MISMATCH(key = "changepassword_step2_mismatch_error"),

    /**
     * These texts serve the success, error and loading screens rather than the form fields above.
     */
    SUCCESS_SCREEN_TITLE(key = "changepassword_success_title"),
    SUCCESS_SCREEN_DESCRIPTION(key = "changepassword_success_text"),
    ERROR_SCREEN_TITLE(key = "changepassword_error_title"),
    ERROR_SCREEN_DESCRIPTION(key = "changepassword_error_text"),
    LOADING_SCREEN_TITLE(key = "changepassword_loading_title"),
    LOADING_SCREEN_DESCRIPTION(key = "changepassword_loading_text");

    /**
     * Reads the global DependencyFactory on each call rather than holding a reference, so the
     * returned text is whatever the manager gives at that moment.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key = key)
}
