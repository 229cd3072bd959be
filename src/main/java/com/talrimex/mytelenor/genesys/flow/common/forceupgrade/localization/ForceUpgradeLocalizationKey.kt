/*
 * Pairs each force-upgrade text with its localisation key and looks the text up through the shared
 * localisation manager on every localized() call, so the enum itself stores no translated text.
 */
package com.talrimex.mytelenor.genesys.flow.common.forceupgrade.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class ForceUpgradeLocalizationKey(override val key: String) :Localizable{

    HEADER_TEXT("force_update_header"),
    HEADER_FLACK_TITLE("force_update_title"),
    HEADER_FLACK_MESSAGE("force_update_message"),
    HEADER_FLACK_BUTTON_TEXT("update_button");



    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }


}
