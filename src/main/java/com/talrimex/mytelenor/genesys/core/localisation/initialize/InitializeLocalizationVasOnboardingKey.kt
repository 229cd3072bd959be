/*
 * Holds six vasp_native_onboarding_ keys, a title, description and button for a starter screen and
 * a parking screen, each resolved through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.core.localisation.initialize

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class InitializeLocalizationVasOnboardingKey(override val key: String) : Localizable {
    STARTER_SCREEN_TITLE("vasp_native_onboarding_title"),
    STARTER_SCREEN_TEXT("vasp_native_onboarding_desc"),
    STARTER_SCREEN_BUTTON_TEXT("vasp_native_onboarding_btn"),
    PARKING_SCREEN_TITLE("vasp_native_onboarding_parking_title"),
    PARKING_SCREEN_TEXT("vasp_native_onboarding_parking_desc"),
    PARKING_SCREEN_BUTTON_TEXT("vasp_native_onboarding_parking_btn"),
/**
 * Kotlin accepts the trailing comma above; this semicolon ends the constant list so that
 * localized() can follow.
 */
;
    override fun localized(): String  = DependencyFactory.localisationManager.getText(key)
}
