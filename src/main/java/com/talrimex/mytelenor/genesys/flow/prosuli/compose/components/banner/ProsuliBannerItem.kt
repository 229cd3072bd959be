/*
 * Renders a fixed-height promotional card for a ProsuliBanner. A decorative triangle image sits
 * behind a row holding the banner's own image and a vertically scrollable column with the
 * localized title and description. A tap anywhere on the card calls onBannerClick. The column's
 * scroll state is watched so the caller learns, through isUserScrollingBanner, when the user
 * starts and stops scrolling the text. A preview renders one sample banner in light and dark
 * modes.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.banner

import com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation.Route
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliBanner
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.R

@Composable
fun ProsuliBannerItem(prosuliBanner: ProsuliBanner, onBannerClick: () -> Unit, modifier: Modifier = Modifier, isUserScrollingBanner: (Boolean) -> Unit) {
    // The remembered scroll state survives recomposition and is shared by the Column's
    // verticalScroll and the effect below, so the effect reports on exactly the column the user
    // drags.
    val scrollState = rememberScrollState()
    val isUserDragging = scrollState.isScrollInProgress
    // The effect is keyed on isUserDragging, so it restarts only when that flag flips. It calls
    // the callback with true when a scroll begins and false when it ends, plus once with false on
    // first composition.
    LaunchedEffect(isUserDragging) {
        isUserScrollingBanner(scrollState.isScrollInProgress)
    }
    // The card height is fixed at 160dp, so a long title or description scrolls inside the column
    // instead of growing the card.
    Card(
        modifier = modifier
            .height(160.dp)
            .clickable { onBannerClick() },
        colors = CardDefaults.cardColors().copy(
            containerColor = YettelTheme.colors.surface.defaultSky
        )
    ) {
        Box {
            // Drawn first in the Box, this image lies beneath the Row as a background shape; a
            // null contentDescription gives it no accessibility description.
            Image(painter = painterResource(R.drawable.prosuli_triangle), contentDescription = null)
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = prosuliBanner.image), contentDescription = null)
                // verticalScroll comes before padding in the chain, so the 20dp vertical padding
                // sits inside the scrolled content and moves with the text.
                Column(
                    Modifier
                        .verticalScroll(scrollState)
                        .padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both texts are marked hideFromAccessibility, which hides them from
                    // accessibility services.
                    AppText(
                        modifier = Modifier.semantics { hideFromAccessibility() },
                        text = prosuliBanner.title.localize(),
                        color = YettelTheme.colors.text.messageBox,
                        textStyle = YettelTheme.typography.heading7,
                    )
                    AppText(
                        modifier = Modifier.semantics { hideFromAccessibility() },
                        text = prosuliBanner.description.localize(),
                        color = YettelTheme.colors.text.messageBox,
                        textStyle = YettelTheme.typography.bodycopy7,
                    )
                }
            }
        }
    }
}

@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ProsuliBannerItemPreview() {
    // darkTheme follows isSystemInDarkTheme, so each preview's uiMode decides whether the light or
    // dark palette is shown.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // The sample reuses the triangle drawable as the banner image and passes no-op callbacks,
        // since clicks and scroll reports have no effect in a preview.
        ProsuliBannerItem(
            prosuliBanner = ProsuliBanner(
                title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE1,
                description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT1,
                image = R.drawable.prosuli_triangle,
                destination = Route.Details.Webuni
            ),
            onBannerClick = {},
            isUserScrollingBanner = {}
        )
    }
}
