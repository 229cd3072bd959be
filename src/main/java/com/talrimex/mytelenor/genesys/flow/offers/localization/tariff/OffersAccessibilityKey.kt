/*
 * Maps accessibility text keys to localized strings through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.offers.localization.tariff

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class OffersAccessibilityKey(override val key: String) : Localizable {
    OLIVIA_GLOBE("olivia_globe"),
    OLIVIA_PHONE("olivia_phone"),
    OLIVIA_ICON("olivia_icon"),
    OLIVIA_DOWNLOAD("olivia_download"),
    OLIVIA_GIFT("olivia_gift");

    /**
     * The return type is inferred from getText. The sibling enums declare getText as returning
     * String.
     */
    override fun localized() = DependencyFactory.localisationManager.getText(key)
}
