/*
 * Renders one chosen tariff as a vertical stack: the tariff name with up to two optional highlight
 * badges, data and voice rows, a free-text description and a price row. Tariff-specific values
 * come from the TariffModel, while the fixed labels used by the price row come from the
 * DeviceRenewalDetailsTextWrapper. A Light/Dark preview feeds provider-supplied models and a
 * hand-built wrapper through the same composable inside the app theme.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard.IconValueDetail
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceDetailsTextWrapper
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceRenewalDetailsProvider
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceRenewalDetailsTextWrapper
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalAccessibilityKey
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceRenewalDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.TariffModel
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * Displays details of a selected tariff.
 **/

@Composable
fun SelectedTariffDetails(
    tariffDetailsModel: TariffModel,
    textWrapper: DeviceRenewalDetailsTextWrapper,
    modifier: Modifier = Modifier,
) {
    // The outer column puts 12dp between the title block, the two detail rows, the description and
    // the price row; the caller's modifier applies only here.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The name and badges sit in their own tighter 6dp column, so they read as one group. If
        // both badge texts are null, this column holds only the name.
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                text = tariffDetailsModel.tariffName,
                textStyle = YettelTheme.typography.heading5,
            )

            // The discount badge is emitted only when discountDescription is non-null. It uses the
            // highlighted badge style with its text style swapped to heading7.
            tariffDetailsModel.discountDescription?.let { desc ->
                Badge(
                    badgeConfig = BadgeConfig(
                        text = desc,
                        badgeStyle = YettelTheme.styles.badgeStyle.highLighted.copy(
                            textStyle = { YettelTheme.typography.heading7 },
                        ),
                    ),
                )
            }

            // The extra-service badge follows the same null rule and style as the discount badge,
            // but it also carries a tiny navy gift icon whose content description is a localized
            // accessibility key.
            tariffDetailsModel.extraServiceDescription?.let { desc ->
                Badge(
                    badgeConfig = BadgeConfig(
                        text = desc,
                        badgeStyle = YettelTheme.styles.badgeStyle.highLighted.copy(
                            textStyle = { YettelTheme.typography.heading7 },
                        ),
                    ),
                    iconConfig = IconConfig(
                        tint = YettelTheme.colors.icon.defaultNavy,
                        size = YettelTheme.dimensions.iconSize.tiny,
                        iconResId = R.drawable.gift,
                        contentDescription = DeviceRenewalAccessibilityKey.OLIVIA_GIFT
                            .localize(),
                    ),
                )
            }
        }

        IconValueDetail(
            iconRes = R.drawable.internet,
            value = tariffDetailsModel.dataDescription,
        )

        IconValueDetail(
            iconRes = R.drawable.voice_calling,
            value = tariffDetailsModel.voiceDescription,
        )

        AppText(
            text = tariffDetailsModel.description,
            textStyle = YettelTheme.typography.bodycopy7,
        )

        // Amounts come from the model (originalPrice as price, offerPrice as monthlyPrice), while
        // the promo and per-month currency labels come from the text wrapper.
        TariffPriceRow(
            title = tariffDetailsModel.eComfort,
            commitmentInfo = tariffDetailsModel.commitmentInfo,
            price = tariffDetailsModel.originalPrice,
            promo = textWrapper.promo,
            monthlyPrice = tariffDetailsModel.offerPrice,
            formattedCurrencyPerMonth = textWrapper.formattedCurrencyPerMonth,
        )
    }
}

@PreviewLightDark
@Composable
private fun SelectedTariffDetailsPreview(
    @PreviewParameter(
        provider = DeviceRenewalDetailsProvider::class,
    ) model: DeviceRenewalDetailsUiModel,
) {
    // The wrapper's arguments are positional, so their order must match its constructor's
    // parameter order. The repeated entry joins 100 copies with the default ", " separator into
    // one long text.
    val wrapper = DeviceRenewalDetailsTextWrapper(
        "Ajánlat részletek",
        "Ft/hó helyett",
        "Ft<br>/hó",
        "Ft/hó",
        "Ft",
        (1..100).map {
            "lorem ipsum dolor sit amet consectetur adipiscing elit"
        }.joinToString(),
        "Tarifa kedvezmény",
        "Egyszer fizetendő",
        "Havonta fizetendő",
        "Tovább a megrendelésre",
        "Vissza",
        "Energia hatékonyság",
        "Bezár",
        DeviceDetailsTextWrapper(
            "Technikai részletek",
            "Kamatmentes részletfizetéssel: ",
            "Teljes ár",
            "Ft kezdőrészlettel",
            "x",
            "A készülék csomagolása töltőfejet tartalmaz",
            "A készülék csomagolása töltőfejet nem tartalmaz.",
        ),
    )
    // The theme follows isSystemInDarkTheme, so each preview variant is drawn with the matching
    // palette.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // Only the tariffDetails part of the provided model reaches the composable.
        SelectedTariffDetails(
            tariffDetailsModel = model.tariffDetails,
            textWrapper = wrapper,
        )
    }
}
