package com.talrimex.mytelenor.genesys.flow.primarynumberselector.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

/**
 * [PrimaryNumberSelectorAccessibilityLocalizationKey] represents the localization keys used in the Primary Number Selector's Accessibility Text Content.
 *
 * This enum class defines a set of keys corresponding to specific localization strings used in the Primary Number Selector's accessibility.
 * These keys are used for fetching localized texts from the LocalizationManager.
 *
 */
enum class PrimaryNumberSelectorAccessibilityLocalizationKey(override val key: String) : Localizable {
    // Buttons
    BOTTOM_SHEET_CLOSE_BUTTON(key = "olivia_close_button");

    /**
     * Each call asks the localisation manager from DependencyFactory for the text, so the string
     * matches the language loaded at call time rather than when the enum was created.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
