/*
 * Lists the prepaid onboarding steps as enum constants that implement OnboardScreen. Each binds a
 * tooltip text key, an optional highlight key, four background drawables and a tooltip direction.
 * The inherited backgroundResource getter picks one of the four drawables from the current theme
 * and language, so every constant must supply all four. OnboardType.PREPAID takes this enum's
 * entries as its step list, so the declaration order here is the order of that list.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.TooltipDirection
import com.talrimex.mytelenor.genesys.flow.onboard.localization.OnboardLocalizationKey

/**
 * The highlight key defaults to null. Steps that omit it, GAUGE and DATA_VALIDATION, carry no
 * highlight text.
 */
enum class OnboardScreenPrepaid(
    override val tooltipTextKey: OnboardLocalizationKey,
    override val tooltipHighlightTextKey: OnboardLocalizationKey? = null,
    @DrawableRes
    override val backgroundHuLightResource: Int,
    @DrawableRes
    override val backgroundHuDarkResource: Int,
    @DrawableRes
    override val backgroundEnLightResource: Int,
    @DrawableRes
    override val backgroundEnDarkResource: Int,
    override val tooltipDirection: TooltipDirection
) : OnboardScreen {
    /**
     * The only step whose tooltip uses Up, with two positional arguments. The other three steps
     * use Down with only startPadding given.
     */
    GAUGE(
        tooltipTextKey = OnboardLocalizationKey.PREPAID_GAUGE_TOOLTIP_TEXT,
        backgroundHuLightResource = R.drawable.onboard_prepaid_gauge_background_blurred_hu_light,
        backgroundHuDarkResource = R.drawable.onboard_prepaid_gauge_background_blurred_hu_dark,
        backgroundEnLightResource = R.drawable.onboard_prepaid_gauge_background_blurred_en_light,
        backgroundEnDarkResource = R.drawable.onboard_prepaid_gauge_background_blurred_en_dark,
        tooltipDirection = TooltipDirection.Up(220.dp, 24.dp)
    ),
    /**
     * Supplies both a tooltip text and a highlighted part, taken from the pair of PREPAID_TOP_UP
     * keys.
     */
    TOP_UP(
        tooltipTextKey = OnboardLocalizationKey.PREPAID_TOP_UP_TOOLTIP_TEXT,
        tooltipHighlightTextKey = OnboardLocalizationKey.PREPAID_TOP_UP_TOOLTIP_HIGHLIGHTED_TEXT,
        backgroundHuLightResource = R.drawable.onboard_prepaid_top_up_background_blurred_hu_light,
        backgroundHuDarkResource = R.drawable.onboard_prepaid_top_up_background_blurred_hu_dark,
        backgroundEnLightResource = R.drawable.onboard_prepaid_top_up_background_blurred_en_light,
        backgroundEnDarkResource = R.drawable.onboard_prepaid_top_up_background_blurred_en_dark,
        tooltipDirection = TooltipDirection.Down(startPadding = 85.dp),
    ),
    /**
     * Its startPadding is 240.dp, against 85.dp for TOP_UP and 280.dp for DATA_VALIDATION, so each
     * Down tooltip sits at its own offset.
     */
    SERVICES(
        tooltipTextKey = OnboardLocalizationKey.PREPAID_SERVICES_TOOLTIP_TEXT,
        tooltipHighlightTextKey = OnboardLocalizationKey.PREPAID_SERVICES_TOOLTIP_HIGHLIGHTED_TEXT,
        backgroundHuLightResource = R.drawable.onboard_prepaid_services_background_blurred_hu_light,
        backgroundHuDarkResource = R.drawable.onboard_prepaid_services_background_blurred_hu_dark,
        backgroundEnLightResource = R.drawable.onboard_prepaid_services_background_blurred_en_light,
        backgroundEnDarkResource = R.drawable.onboard_prepaid_services_background_blurred_en_dark,
        tooltipDirection = TooltipDirection.Down(startPadding = 240.dp)
    ),
    /**
     * Declared last, so it is the final element of OnboardType.PREPAID.onboardingScreens. It uses
     * the single data validation key and has no highlight.
     */
    DATA_VALIDATION(
        tooltipTextKey = OnboardLocalizationKey.PREPAID_DATA_VALIDATION_TOOLTIP_TEXT,
        backgroundHuLightResource = R.drawable.onboard_prepaid_data_validation_background_blurred_hu_light,
        backgroundHuDarkResource = R.drawable.onboard_prepaid_data_validation_background_blurred_hu_dark,
        backgroundEnLightResource = R.drawable.onboard_prepaid_data_validation_background_blurred_en_light,
        backgroundEnDarkResource = R.drawable.onboard_prepaid_data_validation_background_blurred_en_dark,
        tooltipDirection = TooltipDirection.Down(startPadding = 280.dp)
    )
}
