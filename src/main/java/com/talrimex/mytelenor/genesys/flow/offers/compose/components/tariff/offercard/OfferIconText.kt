/*
 * Lays out one offer highlight as a centered column: a themed icon, then the value in heading5
 * style, then the description in bodycopy5 style, separated by fixed spacers. Icon tint and size
 * come from YettelTheme, so the composable has to run inside that theme, as the preview does. The
 * caller's modifier applies only to the outer Column, and the icon's padding stays fixed. A
 * private preview renders a data-allowance sample in both light and dark modes.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.offercard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun OfferIconText(
    @DrawableRes iconRes: Int,
    value: String,
    description: String,
    iconContentDescription: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 41.dp padding on each side makes the icon slot at least 82.dp wider than the medium
        // icon size, which can set the column's width when the value and description are narrower.
        Icon(
            iconConfig =
            IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = iconRes,
                contentDescription = iconContentDescription,
            ),
            modifier = Modifier.padding(horizontal = 41.dp),
        )

        // 12.dp separates the icon from the value, while the tighter 6.dp below keeps the value
        // and description grouped.
        Spacer(Modifier.height(12.dp))

        AppText(
            text = value,
            textStyle = YettelTheme.typography.heading5,
        )

        Spacer(Modifier.height(6.dp))

        AppText(
            text = description,
            textStyle = YettelTheme.typography.bodycopy5,
        )
    }
}

@PreviewLightDark
@Composable
private fun OfferIconTextPreview() {
    // Passing isSystemInDarkTheme lets the light and dark variants from PreviewLightDark each
    // render with the matching theme colors.
    YettelTheme(isSystemInDarkTheme()) {
        OfferIconText(
            iconRes = R.drawable.ic_data_connection,
            value = "200 MB",
            description = "adat",
            iconContentDescription = stringResource(id = R.string.ic_data_connection_description),
        )
    }
}
