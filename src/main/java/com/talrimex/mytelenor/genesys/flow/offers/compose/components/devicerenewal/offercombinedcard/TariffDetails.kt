/*
 * Renders the tariff half of a combined device-renewal offer card from a CombinedOfferModel.
 * TariffDetails stacks a badge row, with a selection check when the offer is selected, above a
 * two-column content row. The left column shows the tariff name, commitment and data/voice lines;
 * the right column shows the change-tariff button and the prices. Text for labels and currency
 * suffixes comes from the caller, and the only callback, onChangeTariffClick, is passed straight
 * to the button. TariffDiscountBadges draws zero, one or two badges depending on which
 * descriptions are non-null.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.PriceFormattedCurrency
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalAccessibilityKey
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.CombinedOfferModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Stateless: everything comes from the parameters. currencyPerMonth is appended to the
 * struck-through price, while formattedCurrencyPerMonth goes to PriceFormattedCurrency for the
 * offer price.
 */
@Composable
internal fun TariffDetails(
    uiModel: CombinedOfferModel,
    modifyButtonText: String,
    currencyPerMonth: String,
    formattedCurrencyPerMonth: String,
    onChangeTariffClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and padding is chained after it, so the 16dp horizontal
    // inset sits inside anything the caller set. spacedBy(8.dp) puts 8dp between the badge row and
    // the content row.
    Column(
        modifier =
        modifier
            .padding(
                horizontal = 16.dp,
                vertical = 0.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Badges row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the badges all width the Check does not use, so the Check is pushed
            // to the right edge. With no Check, the badges fill the whole row.
            TariffDiscountBadges(
                discountDescription = uiModel.tariff.discountDescription,
                extraServiceDescription = uiModel.tariff.extraServiceDescription,
                modifier = Modifier.weight(1f),
            )
            // The Check's 8dp top padding lines it up near the 12dp top padding of the first badge
            // rather than at the row's very top.
            if (uiModel.offerSelected) {
                Check(
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }

        // Content row
        Row(
            modifier =
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Left side - tariff details
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Adds to the parent's 8dp spacing, so the tariff name starts 16dp below the badge
                // row.
                Spacer(modifier = Modifier.height(8.dp))

                // Tariff name
                AppText(
                    text = uiModel.tariff.tariffName,
                    textStyle = YettelTheme.typography.heading5,
                )

                // Commitment info
                AppText(
                    text = uiModel.tariff.commitmentInfo,
                    textStyle = YettelTheme.typography.bodycopy7,
                )

                // Separates the name and commitment text block from the icon rows below it.
                Spacer(modifier = Modifier.height(12.dp))

                // Data and Voice details
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Data and voice rows share one layout and differ only in icon and text.
                    IconValueDetail(
                        iconRes = R.drawable.internet,
                        value = uiModel.tariff.dataDescription,
                    )
                    IconValueDetail(
                        iconRes = R.drawable.voice_calling,
                        value = uiModel.tariff.voiceDescription,
                    )
                }
            }

            // Right side - Price and action button
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // Larger than the left column's 8dp spacer, so the button starts 20dp below the
                // badge row (8 + 12).
                Spacer(modifier = Modifier.height(12.dp))

                // Change tariff button
                AppButton(
                    buttonConfig =
                    ButtonConfig(
                        buttonType = ButtonType.Fluid(label = modifyButtonText),
                        buttonStyle =
                        YettelTheme.styles.buttonStyle.secondary.default.small,
                    ),
                    onClick = onChangeTariffClick,
                )

                // Keeps the price block 16dp below the button.
                Spacer(modifier = Modifier.height(16.dp))

                // Original price (struck through) - Text style for strikethrough
                if (uiModel.tariff.originalPrice != null) {
                    // Shown only when an original price exists, so an undiscounted tariff shows
                    // just the offer price. The 4dp spacer after this block is outside the
                    // condition and is always drawn.
                    AppText(
                        text = "${uiModel.tariff.originalPrice.toCurrency()} $currencyPerMonth",
                        textStyle =
                        YettelTheme.typography.bodycopy7.copy(
                            textDecoration = TextDecoration.LineThrough,
                        ),
                    )
                }

                // Discounted price
                Spacer(modifier = Modifier.height(4.dp))
                // The offer price is always shown, using the formatted suffix rather than the
                // plain one used above.
                PriceFormattedCurrency(
                    price = uiModel.tariff.offerPrice.toCurrency(),
                    formattedCurrency = formattedCurrencyPerMonth,
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun TariffDetailsPreview(
    @PreviewParameter(CombinedOfferCardProvider::class) uiModel: CombinedOfferModel,
) {
    // isSystemInDarkTheme() reads the preview's night-mode setting, so each of the two previews
    // gets the matching theme.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // The preview passes different strings for the two currency parameters, one plain and one
        // carrying a markup tag, to show both price styles.
        TariffDetails(
            uiModel = uiModel,
            modifyButtonText = "Módosítom",
            currencyPerMonth = "Ft/hó",
            formattedCurrencyPerMonth = "Ft<br>/hó",
            onChangeTariffClick = {},
        )
    }
}

/**
 * Either description may be null. When both are null the column is empty, and only the row's
 * Check, if shown, gives the row height.
 */
@Composable
private fun TariffDiscountBadges(
    discountDescription: String?,
    extraServiceDescription: String?,
    modifier: Modifier = Modifier,
) {
    // The modifier carries the parent Row's weight and must be applied here for that width to take
    // effect.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The discount badge's 12dp top padding is its only top spacing, and it applies only when
        // this badge is drawn.
        if (discountDescription != null) {
            Badge(
                badgeConfig =
                BadgeConfig(
                    text = discountDescription,
                    badgeStyle =
                    YettelTheme.styles.badgeStyle.highLighted.copy(
                        textStyle = { YettelTheme.typography.heading7 },
                    ),
                ),
                modifier =
                Modifier.padding(
                    top = 12.dp,
                ),
            )
        }
        // The spacer sits inside this branch, so the extra-service badge keeps a 12dp top gap even
        // without a discount badge. When both appear, the column reads 12dp, discount badge, 12dp,
        // extra-service badge.
        if (extraServiceDescription != null) {
            Spacer(modifier = Modifier.height(12.dp))
            // Same highlighted style as the discount badge, plus a tinted gift icon whose content
            // description is localized for accessibility.
            Badge(
                badgeConfig =
                BadgeConfig(
                    text = extraServiceDescription,
                    badgeStyle =
                    YettelTheme.styles.badgeStyle.highLighted.copy(
                        textStyle = { YettelTheme.typography.heading7 },
                    ),
                ),
                iconConfig =
                IconConfig(
                    tint = YettelTheme.colors.icon.defaultNavy,
                    size = YettelTheme.dimensions.iconSize.tiny,
                    iconResId = R.drawable.gift,
                    contentDescription = DeviceRenewalAccessibilityKey.OLIVIA_GIFT.localize(),
                ),
            )
        }
    }
}
