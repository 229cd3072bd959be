/*
 * Lays out a full-screen promo with an image pager at the top, a row of page-indicator dots under
 * it and a primary button pinned to the bottom. The page count and images come from the view
 * model, and the page the user settles on is written back to viewModel.pagerCurrentPage. A page
 * whose image has not loaded yet shows a centred spinner. The button's click is passed straight to
 * the caller's callback.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvPromoLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvPromoViewModel
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

import kotlinx.coroutines.flow.collectLatest

@Composable
fun XtvPromoComposeViewContentConstraintLayout(
    viewModel: XtvPromoViewModel,
    onPrimaryButtonClicked: () -> Unit
) {
    ConstraintLayout(
        modifier =
        Modifier
            .fillMaxSize()
    ) {
        // The constraints chain upward from the bottom: the button sits on the parent's bottom,
        // the dot row sits on the button, and the pager ends at the dot row.
        val (button, horizontalPager, buttonRow) = createRefs()
        // The page count is given as a lambda, so the pager reads it from the view model each time
        // rather than fixing it when the state is created.
        val pagerState = rememberPagerState(
            pageCount = { viewModel.getPagerItemCount() }
        )
        // This is keyed on pagerState, so one collector runs for as long as that state is
        // remembered. collectLatest forwards each new currentPage, so swiping from page 0 to page
        // 1 sets pagerCurrentPage to 1.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collectLatest { page ->
                // Logic to execute when the page changes
                viewModel.pagerCurrentPage = page
            }
        }
        // Each page indexes viewModel.pagerItems by its page number, so pagerItems must hold at
        // least getPagerItemCount() entries. When getLoadedImage returns null for that name, the
        // spinner branch is shown instead.
        HorizontalPager(
            modifier =
            Modifier
                .constrainAs(horizontalPager) {
                    top.linkTo(parent.top)
                    bottom.linkTo(buttonRow.top) // Link pager to the buttons row
                },
            state = pagerState,
            verticalAlignment = Alignment.Top
        ){ page ->
            viewModel.getLoadedImage(viewModel.pagerItems[page].imageName)
                ?.let { imageResource ->

                    PagerItemImage(
                        image = imageResource
                    )

                } ?: run {
                // The Box fills the whole page, so the spinner is centred in the page area rather
                // than at its top.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier =
                        Modifier
                            .wrapContentSize()
                            .align(Alignment.Center),
                        color = YettelTheme.colors.primary.interactive
                    )
                }
            }
        }
        // The 8dp bottom padding is applied before constrainAs, which leaves a gap between the
        // dots and the button.
        Row(
            modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .constrainAs(buttonRow) {
                    bottom.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalArrangement = Arrangement.Center,
        ) {
            // Each page gets one 8dp dot with 8dp padding on every side, so each dot takes 24dp of
            // width; three pages give a 72dp row centred horizontally. Because currentPage is read
            // here, the highlighted dot follows swipes.
            repeat(pagerState.pageCount) { index ->
                Box(
                    modifier =
                    Modifier
                        .padding(8.dp)
                        .clip(CircleShape)
                        .background(
                            if (pagerState.currentPage == index) YettelTheme.colors.background.buttonBackgroundColor else RawColor.grey500
                        )
                        .size(8.dp)
                )
            }
        }
        // Only the bottom edge is constrained, and fillMaxWidth is what stretches the button
        // across the layout.
        YettelComposeButton(
            modifier =
            Modifier
                .constrainAs(button) {
                    bottom.linkTo(parent.bottom) // Link to container bottom
                }.fillMaxWidth(),
            shape = RoundedCornerShape(50.dp),
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
            text = XtvPromoLocalizationKey.XTV_PROMO_PRIMARY_BUTTON_TEXT.localized(),
            bgColor = YettelTheme.colors.background.buttonBackgroundColor,
            textColor = YettelTheme.colors.text.buttonTextColor,
            onClick = onPrimaryButtonClicked
        )
    }
}
