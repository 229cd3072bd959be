/*
 * Lays out the dashboard's circular shortcut tiles in a centered FlowRow of at most three per row,
 * each with an icon and a localized title. The icon is resolved by digestFeatureIconHelper from
 * the item's icon name, and the circle's diameter comes from the caller's size. Tapping a tile
 * passes its link, if any, to onTileClick and then logs a TileEvent. The preview places three
 * sample tiles in a themed, shadowed card.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.TileEvent
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.DigestDashboardCircleButtonsDataClass
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun DigestDashboardCircleButtons(
    items: List<DigestDashboardCircleButtonsDataClass>,
    onTileClick: (String) -> Unit,
    size: Int,
    localizeText: (String) -> String,
    modifier: Modifier = Modifier,
) {
    // With maxItemsInEachRow = 3 and centered arrangement, five items give a row of three and then
    // a centered row of two; the 16dp spacing applies only between rows.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Dimension.SPACING_6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        maxItemsInEachRow = 3,
    ) {
        items.forEach {
            // digestFeatureIconHelper remembers its lookup per icon name, so recomposing the list
            // does not repeat the resource search.
            val iconPainter = painterResource(id = digestFeatureIconHelper(it.icon))
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimension.SPACING_2.dp)
                    .size(size.dp)
                    .clip(CircleShape)
                    .background(YettelTheme.colors.surface.buttonTilesCircle)
                    .clickable {
                        // A tile with a null link does not call onTileClick, but the event below
                        // is still logged.
                        it.link?.let { link -> onTileClick(link) }
                        // The analytics event carries the raw title, not the localized text shown
                        // on the tile.
                        AnalyticsManager.logAppEvent(TileEvent(it.title))
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = iconPainter,
                    contentDescription = it.title,
                    modifier = Modifier
                        .size(28.dp),
                    contentScale = ContentScale.Crop,
                )
                // Inside the fixed-size circle, the label is limited to two centered lines and cut
                // off with an ellipsis.
                AppText(
                    text = localizeText(it.title), textStyle = YettelTheme.typography.bodycopy7Highlighted,
                    modifier = Modifier.padding(
                        horizontal = Dimension.SPACING_3.dp,
                        vertical = Dimension.SPACING_1.dp,
                    ),
                    color = YettelTheme.colors.text.tooltipText,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun DigestDashboardCircleButtonsPreview() {
    YettelTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
        with(LocalConfiguration.current) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        5.dp,
                        spotColor = Color.Black.copy(alpha = 0.16f),
                        ambientColor = Color.Black.copy(alpha = 0.16f),
                    )
                    .clip(RoundedCornerShape(28.dp))
                    .background(YettelTheme.colors.surface.containterBg)
                    .padding(start = Dimension.SPACING_2.dp, end = Dimension.SPACING_2.dp),
            ) {
                // An identity localizer shows the sample titles as written, and size 104 sets each
                // circle's diameter in dp.
                DigestDashboardCircleButtons(
                    items = previewDigestDashboardCircleButtonList,
                    onTileClick = {
                    },
                    size = 104,
                    localizeText = { it },
                )
            }
        }
    }
}
