/*
 * Describes the four postpaid onboarding steps. Each entry pairs a tooltip text key with a tooltip
 * placement and with four blurred background drawables, one per language (Hungarian, English) and
 * theme (light, dark). All of these are exposed through the OnboardScreen properties. No entry
 * sets tooltipHighlightTextKey, so it is null for all of them.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.TooltipDirection
import com.talrimex.mytelenor.genesys.flow.onboard.localization.OnboardLocalizationKey

/**
 * The postpaid onboarding screens, in the order OnboardType.POSTPAID shows them.
 */
enum class OnboardScreenPostPaid(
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
     * Drawable names follow onboard_postpaid_<step>_background_blurred_<language>_<theme>. A new
     * step must name all four variants, since these parameters have no defaults.
     */
    GAUGE(
        tooltipTextKey = OnboardLocalizationKey.POSTPAID_GAUGE_TOOLTIP_TEXT,
        backgroundHuLightResource = R.drawable.onboard_postpaid_gauge_background_blurred_hu_light,
        backgroundHuDarkResource = R.drawable.onboard_postpaid_gauge_background_blurred_hu_dark,
        backgroundEnLightResource = R.drawable.onboard_postpaid_gauge_background_blurred_en_light,
        backgroundEnDarkResource = R.drawable.onboard_postpaid_gauge_background_blurred_en_dark,
        tooltipDirection = TooltipDirection.Up(220.dp, 24.dp)
    ),
    /**
     * Same upward tooltip as GAUGE with the second value kept at 24.dp; only the first value
     * changes, from 220.dp to 360.dp.
     */
    BALANCE(
        tooltipTextKey = OnboardLocalizationKey.POSTPAID_BALANCE_TOOLTIP_TEXT,
        backgroundHuLightResource = R.drawable.onboard_postpaid_balance_background_blurred_hu_light,
        backgroundHuDarkResource = R.drawable.onboard_postpaid_balance_background_blurred_hu_dark,
        backgroundEnLightResource = R.drawable.onboard_postpaid_balance_background_blurred_en_light,
        backgroundEnDarkResource = R.drawable.onboard_postpaid_balance_background_blurred_en_dark,
        tooltipDirection = TooltipDirection.Up(360.dp, 24.dp)
    ),
    /**
     * From this step on the tooltip points down and sets only startPadding: 85.dp here and 240.dp
     * for SERVICES.
     */
    INVOICES(
        tooltipTextKey = OnboardLocalizationKey.POSTPAID_INVOICES_TOOLTIP_TEXT,
        backgroundHuLightResource = R.drawable.onboard_postpaid_invoices_background_blurred_hu_light,
        backgroundHuDarkResource = R.drawable.onboard_postpaid_invoices_background_blurred_hu_dark,
        backgroundEnLightResource = R.drawable.onboard_postpaid_invoices_background_blurred_en_light,
        backgroundEnDarkResource = R.drawable.onboard_postpaid_invoices_background_blurred_en_dark,
        tooltipDirection = TooltipDirection.Down(startPadding = 85.dp)
    ),
    SERVICES(
        tooltipTextKey = OnboardLocalizationKey.POSTPAID_SERVICES_TOOLTIP_TEXT,
        backgroundHuLightResource = R.drawable.onboard_postpaid_services_background_blurred_hu_light,
        backgroundHuDarkResource = R.drawable.onboard_postpaid_services_background_blurred_hu_dark,
        backgroundEnLightResource = R.drawable.onboard_postpaid_services_background_blurred_en_light,
        backgroundEnDarkResource = R.drawable.onboard_postpaid_services_background_blurred_en_dark,
        tooltipDirection = TooltipDirection.Down(startPadding = 240.dp)
    )
}
