/*
 * Builds the body of a constraint layout with a horizontal pager, a centred row of page indicator
 * dots and a full-width primary button. Each time it runs, it touches the content tracker, resets
 * the constraint scope and creates three references. The elements are then chained by constraints:
 * the pager is constrained against the row, and the row against the button. A LaunchedEffect keyed
 * on the pager state hands that state and the view model to XtvPromoPagerEffect. After every
 * successful composition, a SideEffect passes the scope, the start and end states and the channel
 * to XtvPromoSideEffect.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvPromoLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvPromoViewModel
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import kotlinx.coroutines.channels.Channel

/**
 * The content composable function of the ContentLayout function.
 */
@Suppress("LongParameterList", "LongMethod")
private class ContentLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val viewModel: XtvPromoViewModel,
    private val onPrimaryButtonClicked: () -> Unit
) : @Composable () -> Unit {

    /**
     * Invokes the composable.
     */
    @Composable
    @Suppress("NestedBlockDepth")
    override fun invoke() {
        // Writing the tracker on each invocation gives any reader of the same state, such as
        // ContentLayoutMeasurePolicy's read in measure, a change to observe, so it can be
        // invalidated after content recomposes.
        contentTracker.value = Unit
        // Only an Unknown source is upgraded to Content, so a source already set to another value
        // is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Starts a fresh round of constraint declarations so the references created below belong
        // to this pass only.
        scope.reset()
        // createRefs is destructured into exactly three references, taken in order as button,
        // pager and row.
        val (buttonRef, pagerRef, rowRef) = scope.createRefs()
        // The pager opens on page 0. The indicator row below repeats over pagerState.pageCount, so
        // the dot count always matches the count supplied here.
        val pagerState = rememberPagerState(initialPage = 0, pageCount = XtvPromoPagerStateLambda)

        // Keyed on pagerState, so the effect restarts only when a different pager state is
        // remembered, not on every recomposition.
        LaunchedEffect(pagerState) {
            XtvPromoPagerEffect(pagerState, viewModel)
        }

        // Each page index is rendered by XtvPromoPagerPage with the view model. The pager's
        // placement depends on the row through rowRef.
        HorizontalPager(
            state = pagerState,
            modifier = with(scope) {
                Modifier.constrainAs(
                    pagerRef,
                    XtvPromoPagerConstraints(rowRef)
                )
            },
            verticalAlignment = Alignment.Top
        ) { page ->
            XtvPromoPagerPage(viewModel, page)
        }

        Row(
            modifier = with(scope) {
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .constrainAs(
                        rowRef,
                        XtvPromoRowConstraints(buttonRef)
                    )
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Draws one 8dp circle per page with 8dp padding around it. Only the dot whose index
            // equals currentPage gets the button background colour; for example, with three pages
            // on page 1, the middle dot is highlighted and the other two are grey500.
            repeat(pagerState.pageCount) { index ->
                Box(
                    Modifier
                        .padding(8.dp)
                        .clip(CircleShape)
                        .background(
                            color = if (pagerState.currentPage == index) {
                                YettelTheme.colors.background.buttonBackgroundColor
                            } else {
                                RawColor.grey500
                            }
                        )
                        .size(8.dp)
                )
            }
        }
        // constrainAs is applied before fillMaxWidth, so the width modifier wraps the constrained
        // modifier. The shape, style and colours come from the theme and a rounded 50dp shape.
        YettelComposeButton(
            modifier = with(scope) {
                Modifier.constrainAs(
                    buttonRef,
                    XtvPromoButtonConstraints()
                )
            }.fillMaxWidth(),
            shape = RoundedCornerShape(50.dp),
            text = XtvPromoLocalizationKey.XTV_PROMO_PRIMARY_BUTTON_TEXT.localized(),
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
            backgroundColor = YettelTheme.colors.background.buttonBackgroundColor,
            textColor = YettelTheme.colors.text.buttonTextColor,
            onClick = onPrimaryButtonClicked
        )

        // SideEffect runs after each successful composition, so XtvPromoSideEffect receives the
        // scope only after this pass has declared all three constraints.
        SideEffect {
            XtvPromoSideEffect(scope, start, end, channel)
        }
    }
}
