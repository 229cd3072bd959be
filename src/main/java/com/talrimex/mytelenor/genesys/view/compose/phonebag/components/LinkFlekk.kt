/*
 * Draws a full-width, tappable row with a leading icon, a one-line label and a trailing chevron,
 * both icons tinted with the theme's default text colour. Colours, corner radius, spacing and type
 * style all come from the theme, so the row follows light and dark mode. A preview shows it with
 * placeholder text in both modes.
 */
package com.talrimex.mytelenor.genesys.view.compose.phonebag.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension.SPACING_2
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension.SPACING_4
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension.SPACING_6
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * The caller's modifier is applied before the row's own modifiers, so any background or padding it
 * adds sits outside the rounded card.
 */
@Composable
fun LinkFlekk(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.document_colored
) {
    // Background comes before padding, so the fill covers the padded area; clickable comes after
    // it, so taps on that padding ring do nothing. Null interaction source and indication mean no
    // ripple or pressed state.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(YettelTheme.colors.background.fullPage, RoundedCornerShape(SPACING_2.dp))
            .padding(SPACING_4.dp)
            .clickable(interactionSource = null, indication = null, onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null, so screen readers read only the label text.
        Icon(
            painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = SPACING_2.dp)
                .size(SPACING_6.dp),
            tint = YettelTheme.colors.text.default
        )

        // Weight 1f gives the label all width left between the icons, so long text ends in an
        // ellipsis instead of pushing the chevron out.
        AppText(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(SPACING_2.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textStyle = YettelTheme.typography.bodycopy6Highlighted
        )

        // The chevron is fixed and does not change with the icon parameter.
        Icon(
            painterResource(id = R.drawable.chevron_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .padding(start = SPACING_2.dp)
                .size(SPACING_6.dp),
            tint = YettelTheme.colors.text.default
        )
    }
}

@PreviewLightDark
@Composable
private fun LinkFlekkPreview() = YettelTheme(isSystemInDarkTheme()) {
    LinkFlekk(
        text = LoremIpsum(10).values.first(),
        onClick = {},
        modifier = Modifier
            .background(YettelTheme.colors.background.base)
            .padding(SPACING_2.dp)
    )
}
