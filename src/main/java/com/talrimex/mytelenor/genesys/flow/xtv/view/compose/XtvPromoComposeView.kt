/*
 * Draws an XTV promo screen in Compose. A toolbar with back handling sits above a full-size
 * constraint layout. That layout holds a swipeable pager of promo pages, a box above the pager's
 * bottom and a primary button. The view model supplies both the page count and each page's title
 * by page index, so its promo screen list and its lookup must agree. Page changes feed an
 * analytics collector. Back and button taps go straight to the caller's callbacks.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension as ThemeDimension
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvOrderLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvPromoLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvPromoViewModel
import com.talrimex.mytelenor.genesys.view.compose.ComposeContentBox
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar

class XtvPromoComposeView {

    /**
     * The result depends only on the view model and the two callbacks. The class holds no state of
     * its own.
     */
    @Composable
    fun ContentView(
        viewModel: XtvPromoViewModel,
        onPrimaryButtonClicked: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar title comes from the order localization keys, not the promo ones. Back
            // presses are passed on through a wrapping lambda.
            YettelLegacyComposeToolbar(
                title = XtvOrderLocalizationKey.XTV_MENU.localized(),
                onBackPressed = { onBackPressed() }
            )
            // A new ComposeContentBox instance is created on each recomposition to wrap the
            // layout.
            ComposeContentBox().ContentView {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(YettelTheme.colors.background.backgroundColor)
                ) {
                    // The three references chain the layout vertically. The pager's bottom links
                    // to the indicator's top, and the indicator's bottom links to the button's
                    // top.
                    val (pager, dotIndicator, button) = createRefs()
                    // The count lambda sets the number of pages. For example, three promo screens
                    // give pages 0 to 2, and each index is passed to getXtvPromoScreenByNumber.
                    val pagerState = rememberPagerState { viewModel.promoScreens.count() }

                    // Logs an analytics event whenever the visible promo page changes
                    LaunchedEffect(pagerState) {
                        // snapshotFlow emits the current page once at start and then only when it
                        // changes, so the first page is also logged on entry. Because the effect
                        // is keyed on pagerState, it restarts only if that state object changes.
                        snapshotFlow { pagerState.currentPage }.collect { page ->
                            AnalyticsManager.logAppEvent(
                                BottomSheetEvent(
                                    title = viewModel.getXtvPromoScreenByNumber(page).titleKey.localized()
                                )
                            )
                        }
                    }

                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.constrainAs(pager) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(dotIndicator.top, margin = 44.dp)
                            // With fillToConstraints, the pager's height is whatever lies between
                            // the parent's top and 44 dp above the indicator box.
                            height = Dimension.fillToConstraints
                        }
                    ) { page ->
                        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                            val title = createRef()
                            // Each page shows only its localized title. Linking both start and end
                            // centres it horizontally at the top of the page.
                            BasicText(
                                text = viewModel.getXtvPromoScreenByNumber(page).titleKey.localized(),
                                modifier = Modifier.constrainAs(title) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    end.linkTo(parent.end)
                                }
                            )
                        }
                    }
                    // This box has no content of its own. It acts as the anchor between the pager
                    // and the button.
                    Box(
                        modifier = Modifier.constrainAs(dotIndicator) {
                            start.linkTo(parent.start)
                            // Places the indicator box one SPACING_2 step above the primary button.
                            bottom.linkTo(button.top, margin = ThemeDimension.SPACING_2.dp)
                            end.linkTo(parent.end)
                        }
                    )
                    // The primary button under the pager goes on to ordering.
                    YettelComposeButton(
                        modifier = Modifier.constrainAs(button, BottomAlignedConstraints),
                        shape = RoundedCornerShape(50.dp),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                        text = XtvPromoLocalizationKey.XTV_PROMO_PRIMARY_BUTTON_TEXT.localized(),
                        backgroundColor = YettelTheme.colors.surface.buttonColor,
                        textColor = YettelTheme.colors.text.buttonTextColor,
                        onClick = onPrimaryButtonClicked
                    )
                }
            }
        }
    }
}
