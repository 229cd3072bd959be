/*
 * Lays out the body of the abandoned-cart popup: a decorative illustration, a centred title marked
 * as a heading, and a centred message, stacked in one padded column with even gaps. Colours, type
 * styles and spacing come from YettelTheme tokens read once at the top, and text comes from string
 * resources through stringProvider. Because PopupConfigContent extends ColumnScope, it can only be
 * called from inside a Column's content lambda. The preview draws the whole AbandonedCartPopup
 * with no-op callbacks.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
internal fun ColumnScope.PopupConfigContent() {

    val yettelTheme = YettelTheme
    val spacing = yettelTheme.dimensions.spacing

    // Top padding is larger than bottom padding (dp40 versus dp24). spacedBy adds dp24 only
    // between children, so the three items get two gaps and none at the ends.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing.dp16,
                top = spacing.dp40,
                end = spacing.dp16,
                bottom = spacing.dp24,
            ),
        verticalArrangement = Arrangement.spacedBy(spacing.dp24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so screen readers skip it and
        // announce the title first.
        Image(
            painter = painterResource(R.drawable.shopping_lime_navy),
            contentDescription = null,
            modifier = Modifier.size(spacing.dp120),
        )

        // The title is exposed as a heading to accessibility services
        Text(
            text = stringProvider(R.string.abandoned_cart_popup_title),
            textStyle = yettelTheme.typography.heading4,
            modifier = Modifier
                .semantics { heading() },
            color = yettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
        )

        // The message has no heading semantics, so it is read as plain text after the title.
        Text(
            text = stringProvider(R.string.abandoned_cart_popup_message),
            textStyle = yettelTheme.typography.bodycopy5Highlighted,
            color = yettelTheme.colors.text.default,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * PreviewLightDark renders this preview in both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun AbandonedCartPopupPreviewContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AbandonedCartPopup(onContinueClick = {}, onRestartClick = {})
    }
}
