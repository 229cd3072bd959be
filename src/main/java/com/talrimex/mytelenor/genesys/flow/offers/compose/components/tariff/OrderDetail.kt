/*
 * Lays out one labelled detail line: a caller-chosen 24dp icon, a 16dp gap, then a title stacked
 * above its value. The caller passes every text as a ready string, including the icon's
 * accessibility description, so this composable does no localization itself.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * icon must be a drawable resource id. title and value are shown exactly as given, and the
 * caller's modifier styles only the outer Row.
 */
@Composable
fun OrderDetail(
    @DrawableRes icon: Int,
    title: String,
    value: String,
    iconContentDescription: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = 24.dp,
                iconResId = icon,
                contentDescription = iconContentDescription
            )
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Top and start alignment give the title and value a shared left edge. The Row centres
        // this whole column vertically against the icon.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The fixed 24dp height equals the icon size, so the title line keeps that height
            // whatever the text, even when empty.
            AppText(
                text = title,
                modifier = Modifier.height(24.dp),
                textStyle = YettelTheme.typography.heading5
            )
            // No height modifier is passed here, so the value line's size is left to AppText and
            // the bodycopy6 style.
            AppText(text = value, textStyle = YettelTheme.typography.bodycopy6)
        }
    }
}

@PreviewLightDark
@Composable
private fun OrderDetailPreview() {
    YettelTheme(isSystemInDarkTheme()) {
    }
}
