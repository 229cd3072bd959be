/*
 * Shows the placeholder for a search that returned nothing: a large magnifier icon above a
 * localized title and subtitle. The three elements are stacked in a full-width, top-aligned
 * column, centered horizontally, with fixed 16 dp and 8 dp gaps between them. It takes no data,
 * and the caller can change only its modifier.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.view.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.appsearch.localization.AppSearchLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
internal fun AppSearchResultEmpty(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services skip the icon and the title below
        // carries the meaning.
        Icon(
            iconConfig = IconConfig(
                tint = Color.White,
                size = YettelTheme.dimensions.iconSize.giant,
                iconResId = R.drawable.magnify_search,
                contentDescription = null,
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The title and subtitle share the tooltip text color and centered alignment. They differ
        // only in text style, heading4 for the title and bodycopy6 for the subtitle.
        AppText(
            text = localize(key = AppSearchLocalizationKey.APPSEARCH_NORESULT_TITLE),
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.tooltipText,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(8.dp))

        AppText(
            text = localize(key = AppSearchLocalizationKey.APPSEARCH_NORESULT_SUBTITLE),
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.tooltipText,
            textAlign = TextAlign.Center,
        )
    }
}

@PreviewLightDark
@Composable
private fun AppSearchResultEmptyPreview() {
    // Wrapped in the theme because the content reads YettelTheme dimensions, typography and
    // colors.
    YettelTheme(isSystemInDarkTheme()) {
        AppSearchResultEmpty()
    }
}
