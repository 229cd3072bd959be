/*
 * Lists the texts of the xtv deactivation screens: a simple variant, a variant with a box and
 * loyalty, and the shared buttons. Each text is fetched from the shared localisation manager by
 * its key.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvDeactivateLocalizationKey(override val key: String) :
    Localizable {
    XTV_DEACTIVATE_SIMPLE_TITLE("xtv_deactivate_title"),
    XTV_DEACTIVATE_SIMPLE_DESCRIPTION("xtv_deactivate_text"),

    XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_TITLE("xtv_deactivate_title2"),
    XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_DESCRIPTION("xtv_deactivate_text2"),
    XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_LINK_TEXT("xtv_deactivate_penalty_link"),

    XTV_DEACTIVATE_PRIMARY_BUTTON_TEXT("xtv_deactivate_ok_button"),
    /**
     * This reuses the activation screen's cancel-button key, so editing that translation changes
     * both screens.
     */
    XTV_DEACTIVATE_SECONDARY_BUTTON_TEXT("xtv_confirm_cancel_button");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
