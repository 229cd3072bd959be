/*
 * Shows onboarding pages in a full-screen horizontal pager and lays a top bar over them with a
 * close button, a page indicator and a next button. Each page stretches its background image to
 * fill the screen and places a tooltip near the bottom. One remembered pager state is shared by
 * the pager, the indicator and the next button, so a swipe moves the indicator and also decides
 * what the next button does. Both buttons end the flow through the hosting OnboardActivity.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.view.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core.PagerIndicator
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.ToolTip
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip.ToolTipConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.onboard.controller.OnboardActivity
import com.talrimex.mytelenor.genesys.flow.onboard.model.OnboardScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun OnboardPagerScreen(pageList: List<OnboardScreen>) {
    // The composable must be hosted in OnboardActivity. Under any other activity, or with no
    // activity, this cast throws.
    val activity = LocalActivity.current as OnboardActivity
    // The page count is read through a lambda, so a changed list size is picked up on
    // recomposition. An empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = {
        pageList.size
    })
    // The pager is emitted first, so the top bar Box that follows it is drawn on top of the pages.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { pageIndex ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
            contentAlignment = Alignment.BottomCenter
        ) {
            // FillBounds stretches the image to the box and ignores its aspect ratio. The null
            // description marks the image as decorative.
            Image(
                painter = painterResource(pageList[pageIndex].backgroundResource),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // Both text keys are localized for each page. A null highlight key passes null through
            // to the tooltip.
            ToolTip(
                toolTipConfig = ToolTipConfig(
                    pageList[pageIndex].tooltipTextKey.localized(),
                    pageList[pageIndex].tooltipHighlightTextKey?.localized(),
                    pageList[pageIndex].tooltipDirection
                ),
                modifier = Modifier.padding(horizontal = 32.dp)
            )
        }
    }
    // The top padding equals the status bar height, so the buttons sit below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        contentAlignment = Alignment.TopCenter
    ) {
        // SpaceBetween puts the close button at the start, the indicator in the middle and the
        // next button at the end.
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The background is applied before the padding, so the lime circle covers the icon
            // plus 12dp around it.
            Box(
                modifier = Modifier
                    .background(
                        YettelTheme.colors.surface.defaultLime,
                        CircleShape
                    )
                    .wrapContentSize()
                    .padding(12.dp)
                    .clickable {
                        activity.closeActivity()
                    },
                contentAlignment = Alignment.TopStart
            ) { Icon(painter = painterResource(R.drawable.x), contentDescription = null) }
            // The indicator reads the same pager state, so it follows both swipes and
            // button-driven scrolls.
            PagerIndicator(
                pagerState = pagerState,
                length = pageList.size,
                activeColor = YettelTheme.colors.surface.defaultLime
            )
            Box(
                modifier = Modifier
                    .background(
                        YettelTheme.colors.surface.defaultLime,
                        CircleShape
                    )
                    .wrapContentSize()
                    .padding(12.dp)
                    .clickable {
                        // Closes on the last page, otherwise moves to the next one
                        if (pagerState.currentPage + 1 == pagerState.pageCount)
                            // With three pages on index 2, 2 + 1 equals 3, so the activity closes.
                            activity.closeActivity()
                        else
                            CoroutineScope(Dispatchers.Main).launch {
                                // scrollToPage jumps without animation. It is a suspend call, so
                                // it runs in a coroutine on the main dispatcher, moving for
                                // example from page 0 to page 1.
                                pagerState.scrollToPage(pagerState.currentPage + 1)
                            }
                    },
                contentAlignment = Alignment.TopStart
            ) { Icon(painter = painterResource(R.drawable.arrow_right), contentDescription = null) }
        }
    }
}
