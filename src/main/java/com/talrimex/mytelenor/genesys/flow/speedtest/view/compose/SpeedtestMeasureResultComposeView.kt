/*
 * Builds the screen that shows a finished speed test: a toolbar, then a scrolling column with a
 * gradient result panel, a feature card and a logo-and-terms row, followed by a full-width
 * measure-again button. The result title, illustration and feature entries all come from one
 * SpeedtestInfoList lookup keyed on the download speed and the fullList flag. Raw speeds, ping and
 * the connection label go straight to SpeedtestMeasureDataRow. Every click is forwarded to one of
 * the four callbacks, and the view keeps no state of its own beyond the scroll position.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSpeedtestKey
import com.talrimex.mytelenor.genesys.core.model.speedtest.SpeedtestMeasureResult
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.speedtestextensions.SpeedtestInfoList
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar

/**
 * Stateless composable: the caller owns all navigation and re-measure logic through the four
 * lambdas, and a new measureResult or fullList value recomposes the whole screen.
 */
@Composable
fun SpeedtestMeasureResultComposeView(
    onBackClick: () -> Unit,
    onSpeedtestLogoClick: () -> Unit,
    onTermsClick: () -> Unit,
    onNewMeasureClick: () -> Unit,
    measureResult: SpeedtestMeasureResult,
    connection: String,
    fullList: Boolean
) {
    // Computed on every recomposition without remember, so a changed download speed or fullList
    // immediately swaps the title, illustration and feature entries together.
    val speedtestInfoList =
        SpeedtestInfoList.getSpeedtestInfoList(measureResult.downloadSpeed, fullList)
    Column(
        Modifier
            .fillMaxSize()
            .background(YettelTheme.colors.background.backgroundColor)
    ) {
        // zIndex 3f is needed because the next sibling is shifted 15 dp upward into the toolbar's
        // area; without it the gradient panel would be drawn over the toolbar's lower edge.
        YettelLegacyComposeToolbar(
            title = InitializeLocalizationSpeedtestKey.SPEEDTEST_HEADER.localized(),
            modifier = Modifier.zIndex(3f),
            onBackPressed = onBackClick,
        )

        // The offset moves only where the content is drawn, not its measured slot. The rounded
        // panel therefore tucks 15 dp under the toolbar, and the whole body scrolls as one unit.
        Column(
            Modifier
                .offset(y = (-15).dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The corner sizes run top-start, top-end, bottom-end, bottom-start, so only the
            // bottom corners are rounded and the flat top meets the toolbar.
            Column(
                Modifier
                    .wrapContentHeight()
                    .background(
                        brush = YettelTheme.colors.gradient.speedtestGradients,
                        shape = RoundedCornerShape(
                            0.dp,
                            0.dp,
                            Dimension.SPACING_7.dp,
                            Dimension.SPACING_7.dp
                        )
                    )

            ) {
                Column(
                    modifier = Modifier.padding(
                        vertical = Dimension.SPACING_7.dp,
                        horizontal = Dimension.SPACING_4.dp
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Title text comes from the lookup, not from localization keys, so its wording
                    // follows whichever speed bracket getSpeedtestInfoList picked.
                    Text(
                        text = speedtestInfoList.resultTitle,
                        modifier = Modifier.padding(
                            top = Dimension.SPACING_2.dp,
                            bottom = Dimension.SPACING_6.dp
                        ),
                        textAlign = TextAlign.Center,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3)
                    )
                    Image(
                        painter = painterResource(speedtestInfoList.illustrationRes),
                        contentDescription = "Speedtest result Illustration"
                    )
                    Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
                    // Receives the unconverted values from measureResult; any unit formatting
                    // happens inside that row, not here.
                    SpeedtestMeasureDataRow(
                        downloadSpeed = measureResult.downloadSpeed,
                        uploadSpeed = measureResult.uploadSpeed,
                        ping = measureResult.ping,
                        connection = connection
                    )
                    // Zero elevation keeps the card flat against the gradient; the same colour and
                    // shape are given both to the modifier background and to the card itself.
                    Card(
                        modifier = Modifier
                            .padding(top = Dimension.SPACING_4.dp)
                            .fillMaxWidth()
                            .background(
                                color = YettelTheme.colors.background.xtvBackgroundBlackWhite,
                                shape = RoundedCornerShape(Dimension.SPACING_4.dp)
                            ),
                        shape = RoundedCornerShape(Dimension.SPACING_4.dp),
                        backgroundColor = YettelTheme.colors.background.xtvBackgroundBlackWhite,
                        elevation = 0.dp
                    ) {
                        Column(
                            modifier =
                            Modifier.padding(all = Dimension.SPACING_4.dp)
                        ) {
                            // The explicit fontSize and fontFamily arguments take precedence over
                            // the same fields in the passed style. The heading therefore ends up
                            // 18 sp in the regular font, with weight forced to 400 by the copy.
                            Text(
                                text = InitializeLocalizationSpeedtestKey.SPEEDTEST_FEEDBACK_FEATURES.localized(),
                                fontSize = 18.sp,
                                fontFamily = FontFamily(Font(R.font.ytel_font_regular)),
                                style =
                                YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED)
                                    .copy(fontWeight = FontWeight(400)),
                            )
                            // One expandable entry per item in infoList; an empty list leaves only
                            // the heading inside the card.
                            speedtestInfoList.infoList.forEach { measureInfo ->
                                SpeedtestExpandableInfo(
                                    modifier = Modifier,
                                    iconRes = measureInfo.iconRes,
                                    featureTitle = measureInfo.featureTitle,
                                    title = measureInfo.title,
                                    description = measureInfo.description
                                )
                            }
                        }
                    }
                }
            }
            // Sits outside the gradient panel, so it scrolls with the content but has no
            // background of its own.
            SpeedtestLogoAndTermsRow(
                onSpeedtestLogoClick = onSpeedtestLogoClick,
                onTermsClick = onTermsClick
            )
            // Trailing 50 dp of empty space lets the logo and terms row scroll clear of the bottom
            // button instead of ending beneath it.
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
    // Measure-again button drawn over the content, pinned to the bottom
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The Box is emitted as a sibling after the outer Column, so it overlays the content only
        // when the caller's container stacks its children. The lambda just forwards to
        // onNewMeasureClick.
        YettelComposeButton(
            text = InitializeLocalizationSpeedtestKey.SPEEDTEST_MEASURE_AGAIN_BTN.localized(),
            modifier = Modifier
                .padding(
                    start = Dimension.SPACING_4.dp,
                    top = 0.dp,
                    end = Dimension.SPACING_4.dp,
                    bottom = Dimension.SPACING_2.dp
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(100.dp),
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
            backgroundColor = YettelTheme.colors.surface.buttonColor,
            textColor = YettelTheme.colors.background.flackBackgroundColor,
            onClick = { onNewMeasureClick() }
        )
    }
}
