/*
 * Builds a Compose onboarding screen from localized strings: a scrolling column with a title, body
 * text, a caller-supplied image and a rounded-top panel of three icon-and-text rows, plus a bottom
 * bar whose two buttons forward to onBackClick and onStartClick. The bar and the scrolling content
 * share one piece of state, barHeight. The bar writes its measured height into it, and the panel's
 * final Spacer reads it, so the last row can scroll out from under the bar. On the first
 * composition barHeight is still 0.dp, so that spacer only grows after the bar's first layout pass
 * triggers a recomposition.
 */
package com.talrimex.mytelenor.genesys.view.compose.netville

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

@Composable
fun NetvillOnboardingComposeView(
    onBackClick: () -> Unit,
    onStartClick: () -> Unit,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier
) {
    // The density is captured here so the onSizeChanged callback can convert the bar's pixel
    // height to dp without reading a CompositionLocal outside composition.
    val density = LocalDensity.current
    // Measured height of the bottom button bar, reserved at the end of the scrolling content.
    var barHeight by remember { mutableStateOf(0.dp) }
    AppTheme {
        // The whole column scrolls, so the image and panel may extend past the screen. Scrolling
        // is the only way to reach content hidden behind the overlaid bar.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.flackBackgroundColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The two padding modifiers add up. The text gets a fixed 50dp top inset and SPACING_6
            // below, then SPACING_4 on each side.
            Text(
                text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_TITLE.localized(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 50.dp, bottom = Dimension.SPACING_6.dp)
                    .padding(horizontal = Dimension.SPACING_4.dp),
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
            )
            // copy keeps every attribute of BODYCOPY_5 and overrides only the weight to Light.
            Text(
                text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_TXT.localized(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimension.SPACING_6.dp, bottom = Dimension.SPACING_6.dp),
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5)
                    .copy(fontWeight = FontWeight.Light)
            )

            // contentDescription null makes accessibility services treat the image as decorative.
            // The 9dp offset shifts only the drawing, not the layout, so the panel starts at the
            // unshifted bottom edge. Because the panel is composed later, it is drawn over the
            // image's lowest 9dp strip.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier.offset(y = 9.dp)
            )

            // The panel's 44dp top-corner rounding sits right below the image, and its background
            // colour differs from the outer column's.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        YettelTheme.colors.background.netvillFlackBackground,
                        RoundedCornerShape(topStart = 44.dp, topEnd = 44.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Side padding uses SPACING_7, wider than the title's SPACING_4, so the subtitle
                // wraps into a narrower block.
                Text(
                    text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_SUBTITLE.localized(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 33.dp,
                            start = Dimension.SPACING_7.dp,
                            end = Dimension.SPACING_7.dp,
                            bottom = Dimension.SPACING_6.dp
                        ),
                    textAlign = TextAlign.Center,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED)
                        .copy(fontWeight = FontWeight.Light)
                )

                // The three rows are separated by equal SPACING_4 spacers and differ only in icon
                // and localized text.
                NetvillIconTextRow(
                    iconRes = R.drawable.puzzle,
                    text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_LIST1.localized()
                )

                Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))

                NetvillIconTextRow(
                    iconRes = R.drawable.wifi,
                    text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_LIST2.localized()
                )

                Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))

                NetvillIconTextRow(
                    iconRes = R.drawable.yettel_building,
                    text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_LIST3.localized()
                )

                // The spacer mirrors the bar's height so the last row can scroll clear of the bar.
                // For example, a bar measured at 210 px on a 2.625 density screen gives 80 dp
                // here.
                Spacer(modifier = Modifier.height(barHeight))
            }
        }

        // Bottom action bar laid over the scrolling content
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter

        ) {
            // onSizeChanged comes before background and padding in the chain, so the reported size
            // includes the padding. It fires only when the size changes, which avoids a
            // recomposition loop.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { barHeight = with(density) { it.height.toDp() } }
                    .background(YettelTheme.colors.background.flackBackgroundColor)
                    .padding(
                        start = Dimension.SPACING_4.dp,
                        end = Dimension.SPACING_4.dp,
                        top = Dimension.SPACING_4.dp,
                        bottom = Dimension.SPACING_2.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so they split the row's width equally after the
                // SPACING_4 gap. The back button's 2dp stroke uses the same colour as its fill.
                YettelComposeButton(
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(24.dp),
                    stroke = BorderStroke(
                        width = 2.dp,
                        color = YettelTheme.colors.surface.welcomeScreenBottomRound
                    ),
                    text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_BACK_BTN.localized(),
                    textColor = YettelTheme.colors.background.flackBackgroundColor,
                    backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                    onClick = { onBackClick.invoke() }
                )

                // This button swaps the back button's text and background colours and has no
                // stroke, giving the two actions inverted styling.
                YettelComposeButton(
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(24.dp),
                    stroke = null,
                    text = InitializeLocalizationNetvillKey.NETVILL_ONBOARDING_START_BTN.localized(),
                    textColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                    backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                    onClick = { onStartClick.invoke() }
                )
            }
        }
    }
}
