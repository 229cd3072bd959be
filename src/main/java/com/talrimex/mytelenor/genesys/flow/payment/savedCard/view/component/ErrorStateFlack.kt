/*
 * Draws an error banner: a full-width, rounded row filled with the theme's error surface colour.
 * The row holds a small info icon tinted with the error icon colour, followed by the caller's
 * text. A private preview renders it in the light theme.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun ErrorStateFlack(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The first padding sits outside the background and leaves a
    // small top gap. The final padding comes after background, so it insets the icon and text
    // within the coloured shape. Any caller modifier is applied before all of these.
    Row(
        modifier = modifier
            .padding(top = YettelTheme.dimensions.spacing.small)
            .fillMaxWidth()
            .background(
                YettelTheme.colors.surface.error,
                RoundedCornerShape(YettelTheme.dimensions.cornerRadius.medium),
            )
            .padding(YettelTheme.dimensions.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.error,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = R.drawable.info_circle,
            ),
        )
        // The start padding separates the text from the icon. The text keeps the default text
        // colour, so only the icon and background carry the error colours.
        AppText(
            text = text,
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.padding(start = YettelTheme.dimensions.spacing.small),
            color = YettelTheme.colors.text.default,
        )
    }
}

@Preview(showSystemUi = true, device = "id:pixel_7")
@Composable
private fun SavedCardEmptyPreview() {
    // The banner reads its colours and sizes from YettelTheme, so the preview wraps it in the
    // theme and forces light mode.
    YettelTheme(darkTheme = false) {
        ErrorStateFlack("A kártyád lejárt, cseréld ki")
    }
}
