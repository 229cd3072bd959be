/*
 * Gives the bottom sheet's close button a localisation key and looks up its text through the
 * shared localisation manager on every call.
 */
package com.talrimex.mytelenor.genesys.ui.custom.bottomsheet.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class BottomSheetLocalizationKey(override val key : String) : Localizable {
    BOTTOM_SHEET_CLOSE_BUTTON(key = "olivia_close_button");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(
            key = key,
        )
    }
}
