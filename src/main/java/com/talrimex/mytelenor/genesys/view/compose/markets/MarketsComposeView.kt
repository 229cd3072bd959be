/*
 * Renders the markets screen. It locks the hosting activity to portrait, logs one screen-view
 * analytics event, and draws a pinned top bar over a vertically scrolling column. The column holds
 * a header image, an intro card, the description block and a card of setup steps with action
 * buttons. Every visible string comes from localized market keys. Button taps either scroll this
 * same column to its end or pass the activity to the view model to go back, navigate onward or
 * open an external address.
 */
package com.talrimex.mytelenor.genesys.view.compose.markets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationMarketsKey
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.ui.custom.topappbar.TopAppBarAccessibilityKey
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.viewmodel.markets.MarketsViewModel
import kotlinx.coroutines.launch

/**
 * Width-to-height ratio for the second card's picture. Its height is fixed at 147dp first, so the
 * width works out to about 261dp (147 × 16 / 9 ≈ 261.3) when the card is wide enough.
 */
private const val ASPECT_RATIO = 16F / 9F

/**
 * The suppressed lint checks cover the direct cast of the context to Activity and the fixed
 * portrait orientation. The composable must be hosted in an Activity context, or the cast below
 * throws ClassCastException. The same activity reference is passed to analytics and to every view
 * model call.
 */
@Composable
@SuppressLint("ContextCastToActivity", "SourceLockedOrientationActivity")
fun MarketsDashboard(marketsViewModel: MarketsViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // A single activity reference serves orientation, analytics, back navigation, onward
    // navigation and link opening, so all of them act on the same host.
    var activityContext = context as Activity
    // The orientation is written from the composable body rather than from an effect, so the write
    // repeats whenever this function recomposes.
    activityContext.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    // Shared by the scrolling column and the intro card's button, which animates it to its
    // maximum. It is remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    // Needed because animateScrollTo is a suspend function and onClick is not. Coroutines launched
    // here are cancelled when the dashboard leaves composition.
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the screen-view event is logged once when the dashboard enters
    // composition. Recomposition does not log it again; it runs again only if the dashboard leaves
    // and re-enters composition.
    LaunchedEffect(key1 = Unit, block = {
        AnalyticsManager.logScreenViewEvent(activityContext, ScreenName.MARKETS_SCREEN.value)
    })
    AppTheme {
        // Stacks the top bar and the scroll column in the same space. The caller's modifier is
        // applied here and nowhere else.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.base),
        ) {
            // zIndex 2 draws the bar above the scroll column. That column is the later child, so
            // without this it would draw on top of the bar as content scrolls under it. Back
            // clicks go to the view model with the activity.
            TopAppBar(
                TopAppBarProps(
                    title = InitializeLocalizationMarketsKey.MARKETS_HEADER.localized(),
                    backButtonContentDescription = TopAppBarAccessibilityKey.OLIVIA_BACK_ARROW.localize(),
                    onBackClick = { marketsViewModel.navigateBack(activityContext) }
                ),
                Modifier
                    .zIndex(2f)
            )
            // The padding comes after verticalScroll, so it sits inside the scrolled content. At
            // rest the header image starts 73dp down, and that gap scrolls away with the content.
            // The bottom padding keeps the last button clear of the screen edge.
            Column(modifier = Modifier
                .verticalScroll(scrollState)
                .padding(
                    top = 73.dp,
                    bottom = YettelTheme.dimensions.spacing.large
                )
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    // The header image is stretched to full width and cropped to fill its bounds.
                    // The null contentDescription makes accessibility services treat it as
                    // decorative.
                    Image(
                        painter = painterResource(id = R.drawable.markets),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                }

                // The negative offset draws this whole column 28dp higher, so the first card
                // overlaps the bottom 28dp of the header image. Offset moves only drawing, not
                // measured bounds, so layout still reserves the unshifted position, and the
                // content visibly ends 28dp before its bounds do.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .offset(y = (-28).dp)
                ) {
                    // The horizontal SPACING_4 padding insets the card from both screen edges
                    // while it still takes the full width.
                    MarketCardView(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimension.SPACING_4.dp)
                    ) {
                        Column {
                            // All texts copy the h4 style and override only colour, size and
                            // weight. Here that gives a 20sp bold title above 14sp light body
                            // text.
                            Text(
                                text = InitializeLocalizationMarketsKey.MARKETS_MAIN_TITLE.localized(),
                                modifier = Modifier.padding(bottom = Dimension.SPACING_2.dp),
                                style = YettelTheme.typography.h4.copy(
                                    color = YettelTheme.colors.text.ctnTypeTextColor,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Text(
                                text = InitializeLocalizationMarketsKey.MARKETS_MAIN_TXT.localized(),
                                modifier = Modifier.padding(bottom = Dimension.SPACING_6.dp),
                                style = YettelTheme.typography.h4.copy(
                                    color = YettelTheme.colors.text.ctnTypeTextColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Light
                                )
                            )
                            // This button does not navigate. It scrolls the column down to the
                            // second card's setup steps and store buttons.
                            YettelComposeButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = Dimension.SPACING_2.dp),
                                shape = RoundedCornerShape(24.dp),
                                stroke = null,
                                style = YettelTheme.typography.h4.copy(
                                    fontSize = 16.sp
                                ),
                                text = InitializeLocalizationMarketsKey.MARKETS_MAIN_BTN.localized(),
                                textColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                                backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                                onClick = {
                                    scope.launch {
                                        // maxValue is read when the coroutine starts, so it
                                        // reflects the content height at tap time, including any
                                        // text lengths from localization.
                                        scrollState.animateScrollTo(scrollState.maxValue)
                                    }
                                })
                        }
                    }
                    // A fixed 19dp gap separates the intro card from the description block.
                    Spacer(modifier = Modifier.height(19.dp))
                    // Takes no parameters, so its content does not depend on the view model or the
                    // scroll state.
                    MarketsDescription()
                    Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
                    // The second card groups the balance button, the setup steps and two
                    // external-link buttons. It uses the same inset as the intro card.
                    MarketCardView(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimension.SPACING_4.dp)
                    ) {
                        // Horizontal centring affects only the picture, because every text and
                        // button below fills the width itself.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The fixed height is applied before aspectRatio, so the width is
                            // derived from the height, not the other way round.
                            Image(
                                painter = painterResource(id = R.drawable.barion_payment_vec_wifi),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(147.dp)
                                    .aspectRatio(ASPECT_RATIO)
                            )
                            Spacer(modifier = Modifier.height(Dimension.SPACING_3.dp))
                            Text(
                                text = InitializeLocalizationMarketsKey.MARKETS_SECOND_TITLE.localized(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = Dimension.SPACING_2.dp),
                                style = YettelTheme.typography.h4.copy(
                                    color = YettelTheme.colors.text.ctnTypeTextColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            Text(
                                text = InitializeLocalizationMarketsKey.MARKETS_SECOND_TXT.localized(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = Dimension.SPACING_6.dp),
                                style = YettelTheme.typography.h4.copy(
                                    color = YettelTheme.colors.text.ctnTypeTextColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Light
                                )
                            )
                            // Hands the activity to the view model's navigateToVAS. No result is
                            // read back here.
                            YettelComposeButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = Dimension.SPACING_7.dp),
                                shape = RoundedCornerShape(24.dp),
                                stroke = null,
                                style = YettelTheme.typography.h4.copy(
                                    fontSize = 16.sp
                                ),
                                text = InitializeLocalizationMarketsKey.MARKETS_BALANCE_BTN.localized(),
                                textColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                                backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                                onClick = {
                                    marketsViewModel.navigateToVAS(activityContext)
                                })
                            // Bold 14sp heading above the numbered steps. It follows the same
                            // title-over-light-body pattern as the intro card.
                            Text(
                                text = InitializeLocalizationMarketsKey.MARKETS_SETTING_STEPS.localized(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = Dimension.SPACING_6.dp),
                                style = YettelTheme.typography.h4.copy(
                                    color = YettelTheme.colors.text.ctnTypeTextColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                            // Three localized step strings are joined into one Text with "\n\n"
                            // after each, including the third. The block therefore ends with blank
                            // lines that give the gap before the next button, since this text has
                            // no bottom padding. It has only a SPACING_1 start indent.
                            Text(
                                text = InitializeLocalizationMarketsKey.MARKETS_STEP1_A.localized() + "\n\n" +
                                        InitializeLocalizationMarketsKey.MARKETS_STEP2.localized() + "\n\n" +
                                        InitializeLocalizationMarketsKey.MARKETS_STEP3.localized() + "\n\n",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = Dimension.SPACING_1.dp), style = YettelTheme.typography.h4.copy(
                                    color = YettelTheme.colors.text.ctnTypeTextColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Light
                                )
                            )
                            // A filled button that passes a fixed external address to the view
                            // model's openLink along with the activity.
                            YettelComposeButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = Dimension.SPACING_4.dp),
                                shape = RoundedCornerShape(24.dp),
                                stroke = null,
                                style = YettelTheme.typography.h4.copy(
                                    fontSize = 16.sp
                                ),
                                text = InitializeLocalizationMarketsKey.MARKETS_STORE_A_BTN.localized(),
                                textColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                                backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                                onClick = {
                                    marketsViewModel.openLink(
                                        activityContext,
                                        "https://play.google.com/store/paymentmethods"
                                    )
                                })
                            // An outlined variant with a 2dp border. Its background uses the
                            // colour the filled buttons use for text. No style is passed, so the
                            // button's own default text style applies. It opens a second fixed
                            // address through the same openLink call.
                            YettelComposeButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = Dimension.SPACING_4.dp),
                                shape = RoundedCornerShape(24.dp),
                                stroke = BorderStroke(
                                    width = 2.dp,
                                    color = YettelTheme.colors.surface.welcomeScreenBottomRound
                                ),
                                text = InitializeLocalizationMarketsKey.MARKETS_DETAILS_BTN.localized(),
                                textColor = YettelTheme.colors.background.xtvBackgroundColor,
                                backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                                onClick = {
                                    marketsViewModel.openLink(
                                        activityContext,
                                        "http://www.operator.example/mobilfizetes#digitalis-piacter"
                                    )
                                })
                        }
                    }
                }
            }
        }
    }
}
