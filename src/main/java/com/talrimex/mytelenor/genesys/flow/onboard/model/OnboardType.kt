/*
 * Defines the two onboarding flavours, postpaid and prepaid. Each has a welcome text key, four
 * welcome background drawables and the list of steps that follow. The step lists come from the
 * entries of the matching screen enums, so adding a constant there adds a step here.
 * backgroundResource picks the welcome image by theme and language in the same way OnboardScreen
 * picks step images.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.model

import androidx.annotation.DrawableRes

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.flow.onboard.localization.OnboardLocalizationKey

/**
 * onboardingScreens is typed as the interface so that either screen enum's entries fit, and each
 * list holds every constant of one enum.
 */
enum class OnboardType(
    val welcomeTextKey: OnboardLocalizationKey,
    @DrawableRes
    val welcomeHuLightBackgroundResource: Int,
    @DrawableRes
    val welcomeHuDarkBackgroundResource: Int,
    @DrawableRes
    val welcomeEnLightBackgroundResource: Int,
    @DrawableRes
    val welcomeEnDarkBackgroundResource: Int,
    val onboardingScreens: List<OnboardScreen>
) {
    POSTPAID(
        welcomeTextKey = OnboardLocalizationKey.POSTPAID_WELCOME_TEXT,
        welcomeHuLightBackgroundResource = R.drawable.onboard_postpaid_welcome_background_blurred_hu_light,
        welcomeHuDarkBackgroundResource = R.drawable.onboard_postpaid_welcome_background_blurred_hu_dark,
        welcomeEnLightBackgroundResource = R.drawable.onboard_postpaid_welcome_background_blurred_en_light,
        welcomeEnDarkBackgroundResource = R.drawable.onboard_postpaid_welcome_background_blurred_en_dark,
        onboardingScreens = OnboardScreenPostPaid.entries
    ),
    /**
     * OnboardScreenPrepaid.entries returns the constants in declaration order: GAUGE, TOP_UP,
     * SERVICES, then DATA_VALIDATION.
     */
    PREPAID(
        welcomeTextKey = OnboardLocalizationKey.PREPAID_WELCOME_TEXT,
        welcomeHuLightBackgroundResource = R.drawable.onboard_prepaid_welcome_background_blurred_hu_light,
        welcomeHuDarkBackgroundResource = R.drawable.onboard_prepaid_welcome_background_blurred_hu_dark,
        welcomeEnLightBackgroundResource = R.drawable.onboard_prepaid_welcome_background_blurred_en_light,
        welcomeEnDarkBackgroundResource = R.drawable.onboard_prepaid_welcome_background_blurred_en_dark,
        onboardingScreens = OnboardScreenPrepaid.entries
    );

    /**
     * Evaluated on each access. In light mode with language "hu" it returns
     * welcomeHuLightBackgroundResource, and any other code, such as "en", gives the English
     * variant.
     */
    val backgroundResource: Int
        get() =
            when {
                ThemeManager.isDarkMode() -> when {
                    GetLanguageCodeUseCase().invoke() == "hu" -> welcomeHuDarkBackgroundResource
                    else -> welcomeEnDarkBackgroundResource
                }

                else -> when {
                    GetLanguageCodeUseCase().invoke() == "hu" -> welcomeHuLightBackgroundResource
                    else -> welcomeEnLightBackgroundResource
                }
            }
}
