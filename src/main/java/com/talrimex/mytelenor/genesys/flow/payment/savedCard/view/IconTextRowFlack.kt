/*
 * Draws one tappable full-width row with a caller-chosen icon, a text label that fills the
 * remaining width, and a trailing right-chevron icon. All three are tinted the theme's navy
 * surface colour. The whole row is a single click target that shows no ripple or press indication,
 * and it passes each tap to the caller's onClick. Sizes, colours and text style come from the app
 * theme's dimension, colour and typography tokens.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * iconRes must be a drawable resource id. The Text sets no maxLines, so a long label wraps and can
 * be clipped by the fixed 52 dp height.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun IconTextRowFlack(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    text: String,
    modifier: Modifier = Modifier
) {
    // Not remembered: a new source is created on every recomposition
    val interactionSource = MutableInteractionSource()
    // The first padding comes before the background, so it leaves a margin outside the 8 dp
    // rounded background: small at the sides, medium on top, none below. The second padding comes
    // after the background, so it insets the content. Because clickable follows that inner
    // padding, the tap area is the inset content region.
    Row(
        modifier = modifier
            .padding(
                start = YettelTheme.dimensions.spacing.small,
                top = YettelTheme.dimensions.spacing.medium,
                end = YettelTheme.dimensions.spacing.small
            )
            .fillMaxWidth()
            .height(52.dp)
            .background(
                YettelTheme.colors.background.fullPage, RoundedCornerShape(8.dp)
            )
            .padding(horizontal = YettelTheme.dimensions.spacing.medium)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                onClick = { onClick() },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no content description this icon is decorative, and screen readers get only the
        // label text.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = YettelTheme.colors.surface.defaultNavy
        )
        // weight(1f) gives the label all the width left after the two 24 dp icons, so the chevron
        // stays at the trailing edge whatever the text length. The style keeps h4 but replaces its
        // colour, size (14 sp) and weight (normal).
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = YettelTheme.dimensions.spacing.small),
            style = YettelTheme.typography.h4.copy(
                color = YettelTheme.colors.surface.defaultNavy,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
        // The chevron drawable is fixed here and cannot be changed by callers.
        Icon(
            painter = painterResource(R.drawable.chevron_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = YettelTheme.colors.surface.defaultNavy
        )
    }
}

/**
 * The two preview annotations render the same preview twice, once in the light UI mode and once in
 * the dark UI mode.
 */
@Preview(
    name = "Light",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)

@Preview(
    name = "Dark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun IconTextRowPreview() {
    // isSystemInDarkTheme follows each preview's uiMode, so the theme switches between the two
    // previews.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
