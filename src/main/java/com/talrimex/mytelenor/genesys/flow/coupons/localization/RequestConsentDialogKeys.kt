package com.talrimex.mytelenor.genesys.flow.coupons.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * This file contains the localization keys for the Coupons consent dialog and its
 * supporting elements (buttons).
 */
enum class RequestConsentDialogKeys(override val key: String) : Localizable {
    // TITLE
    TITLE("coupons_consent_popup_title"),

    // Description
    DESCRIPTION("coupons_consent_popup_txt"),

    // Button Accept
    ACCEPT("coupons_consent_popup_btn"),

    // Button DISMISS
    DISMISS("coupons_consent_popup_close_btn"),

    /**
     * The semicolon closes the entry list so the member below can follow; the trailing comma lets
     * new keys be appended without editing the previous line.
     */
    ;

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(this.key)
    }
}
