/*
 * Draws a full-width, rounded, tappable row made of a leading icon, a one-line label and a
 * trailing chevron. The caller supplies the label, the click action and optionally the leading
 * icon resource, and the row holds no state of its own. A private preview renders the row in light
 * and dark themes with placeholder text.
 */
package com.talrimex.mytelenor.genesys.view.compose.netvilleprize.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * The caller's modifier starts the chain, so anything it adds wraps the row's own background and
 * padding. The icon defaults to the coloured document drawable.
 */
@Composable
fun LinkFlekk(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.document_colored,
) {
    // The background comes before the padding, so the rounded fill covers the padded area.
    // Clickable comes after the padding, so its hit area is the content inside the SPACING_4
    // padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = YettelTheme.colors.background.fullPage,
                RoundedCornerShape(Dimension.SPACING_2.dp)
            )
            .padding(Dimension.SPACING_4.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // This icon is decorative: with a null contentDescription, screen readers announce only
        // the label. The end padding spaces it from the text.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = Dimension.SPACING_2.dp)
                .size(Dimension.SPACING_6.dp),
            tint = YettelTheme.colors.text.default
        )

        // weight(1f) gives the label all the width left after both icons. Long text is cut to one
        // line with an ellipsis instead of pushing the chevron out of the row.
        AppText(
            text = text,
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            modifier = Modifier
                .weight(1f)
                .padding(Dimension.SPACING_2.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The trailing chevron is always the same drawable, whatever icon is passed. It is also
        // decorative.
        Icon(
            painter = painterResource(R.drawable.chevron_arrow_right),
            contentDescription = null,
            modifier = Modifier.padding(start = Dimension.SPACING_2.dp).size(Dimension.SPACING_6.dp),
            tint = YettelTheme.colors.text.default
        )
    }
}

/**
 * PreviewLightDark renders this preview in both the light and the dark theme.
 */
@Composable
@PreviewLightDark
private fun LinkFlekkPreview() {
    PreviewWrapper {
        // The first of ten LoremIpsum words serves as the label. The outer base background and
        // padding make the row's own rounded fullPage background stand out.
        LinkFlekk(
            LoremIpsum(10).values.first(),
            onClick = {},
            modifier = Modifier
                .background(YettelTheme.colors.background.base)
                .padding(Dimension.SPACING_2.dp)
        )
    }
}
