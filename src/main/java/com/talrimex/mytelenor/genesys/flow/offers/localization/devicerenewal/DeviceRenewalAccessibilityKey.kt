/*
 * Each entry pairs a constant with a string key, and localized() passes that key to the
 * localisation manager held by DependencyFactory on every call, so no text is stored in the enum.
 */
package com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class DeviceRenewalAccessibilityKey(
    override val key: String,
) : Localizable {

    OLIVIA_GLOBE("olivia_globe"),
    OLIVIA_PHONE("olivia_phone"),
    OLIVIA_PLUS("olivia_plus"),
    OLIVIA_TAG("olivia_tag"),
    OLIVIA_CHECKMARK1("olivia_checkmark1"),
    OLIVIA_CHECKMARK2("olivia_checkmark2"),
    OLIVIA_GIFT("olivia_gift"),
    OLIVIA_ICON("olivia_icon")

    /**
     * The semicolon ends the entry list so the overriding function can follow.
     */
    ;

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key = key)
    }
}
