/*
 * Describes one onboarding step: its tooltip text keys, its tooltip direction and four background
 * images, one for each pair of language and theme. A computed getter picks one of the four.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.model

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.TooltipDirection
import com.talrimex.mytelenor.genesys.flow.onboard.localization.OnboardLocalizationKey

interface OnboardScreen {
    val tooltipTextKey: OnboardLocalizationKey
    /**
     * Null when the step's tooltip has no highlighted part.
     */
    val tooltipHighlightTextKey: OnboardLocalizationKey?

    val backgroundHuLightResource: Int
    val backgroundHuDarkResource: Int
    val backgroundEnLightResource: Int
    val backgroundEnDarkResource: Int

    val tooltipDirection: TooltipDirection

    /**
     * Has no backing field, so it is recomputed on every read and a theme or language change shows
     * on the next access. Only the exact code "hu" picks a Hungarian image: in dark mode both "de"
     * and "HU" yield backgroundEnDarkResource.
     */
    val backgroundResource: Int
        get() =
            when {
                ThemeManager.isDarkMode() -> when {
                    GetLanguageCodeUseCase().invoke() == "hu" -> backgroundHuDarkResource
                    else -> backgroundEnDarkResource
                }

                else -> when {
                    GetLanguageCodeUseCase().invoke() == "hu" -> backgroundHuLightResource
                    else -> backgroundEnLightResource
                }
            }
}
