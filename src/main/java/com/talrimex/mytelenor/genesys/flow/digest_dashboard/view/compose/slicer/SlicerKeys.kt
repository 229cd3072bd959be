/*
 * Lists the localisation keys for the slicer giveaway sign-up buttons and its error screen. Each
 * constant looks up its display text through the shared localisation manager whenever asked.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.slicer

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class SlicerKeys(override val key: String) : Localizable {
    SIGNUP_BUTTON("slicer_giveaway_signup_btn"),
    CANCEL_BUTTON("slicer_giveaway_cancel_btn"),
    ERROR_TITLE("slicer_error_title"),
    ERROR_TXT("slicer_error_txt"),
    ERROR_TRYAGAIN_BTN("slicer_error_tryagain_btn"),
    ERROR_BACK_BTN("slicer_error_cancel_btn");

    /**
     * Nothing is cached here, so every call asks the localisation manager again for this key's
     * text.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
