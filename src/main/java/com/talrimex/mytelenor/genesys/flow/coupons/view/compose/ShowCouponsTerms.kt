/*
 * Renders the coupon terms page: a toolbar tinted by profile type and, fading in below it, one
 * shadowed card with a localized heading, the caller's instructions text and a back button,
 * followed by bottom spacing. A remembered toggleVisible flag starts false. A LaunchedEffect that
 * runs once sets it true and logs the terms screen view, which makes AnimatedVisibilityWrapper
 * fade the content in. The toolbar arrow and the in-card button both call the same onBackPress.
 * CouponsTermsSpacer is a fixed-height gap declared for use inside lazy list items.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeToolbar

/**
 * Declared on LazyItemScope, so callers use it within a lazy list item's content. It gives a fixed
 * SPACING_5 vertical gap.
 */
@Composable
fun LazyItemScope.CouponsTermsSpacer() {
    Spacer(
        Modifier.height(Dimension.SPACING_5.dp)
    )
}

/**
 * instructions is shown as the card body without changes. termsText is compared against
 * ProfileType.YOLO.value, and the empty default falls to the non-YOLO background.
 */
@Composable
fun ShowCouponsTerms(
    onBackPress: () -> Unit,
    instructions: String,
    title: String, // Title for the toolbar
    modifier: Modifier = Modifier,
    termsText: String = "" // Profile type value, selects the toolbar background
) {
    // Held in remember so it survives recomposition. Its false start is what lets the card fade in
    // instead of appearing at once.
    var toggleVisible by remember { mutableStateOf(false) }
    // LocalActivity.current is nullable, and it is passed unchanged to the screen-view log below.
    val activity = LocalActivity.current
    // Keyed on Unit, so it runs once per entry into composition. It shows the content and logs the
    // terms screen view a single time.
    LaunchedEffect(Unit) {
        toggleVisible = true
        AnalyticsManager.logScreenViewEvent(activity, ScreenName.COUPONS_TERMSOFUSE_SCREEN.value)
    }

    AppTheme {
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Matches the raw string exactly. Only ProfileType.YOLO.value selects backgroundColor,
            // and every other value selects grabNGoFlackBackgroundColor.
            val background = when (termsText) {
                ProfileType.YOLO.value -> {
                    YettelTheme.colors.background.backgroundColor
                }

                else -> {
                    YettelTheme.colors.background.grabNGoFlackBackgroundColor
                }
            }

            // Toolbar with the provided title
            YettelComposeToolbar(
                title = title,
                modifier = Modifier
                    .background(
                        background, shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 20.dp,
                            bottomStart = 20.dp
                        )
                    ),
                onBackPressed = { onBackPress() }
            )

            // Main Content
            AnimatedVisibilityWrapper(
                visible = toggleVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Holds two fixed items, the card and a trailing spacer. The LazyColumn supplies
                // scrolling for long instructions rather than a variable list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // In the card's modifier chain, the shadow comes after padding and
                    // fillMaxWidth. It therefore outlines the card area, not the outer padding,
                    // and its 16 dp shape matches the card's corners.
                    item {
                        // Card containing the description
                        Card(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 23.dp, end = 16.dp)
                                .fillMaxWidth()
                                .shadow(
                                    elevation = 10.dp,
                                    shape = RoundedCornerShape(16.dp), // Apply shadow to rounded corners
                                    spotColor = Color.Black.copy(alpha = 0.2f)
                                ),
                            shape = RoundedCornerShape(16.dp), // Rounded corners for the Card
                            backgroundColor = YettelTheme.colors.background.flackBackgroundColor
                            // Card's background color
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Heading and instructions both start from the h4 style with size
                                // and weight overridden: 20 sp at weight 700 for the heading and
                                // 14 sp at weight 300 for the body. Both use ctnTypeTextColor.
                                Text(
                                    text = InitializeLocalizationCouponsKey.COUPONS_DETAILS_TITLE.localized(),
                                    modifier = Modifier.padding(16.dp),
                                    style = YettelTheme.typography.h4.copy(
                                        color = YettelTheme.colors.text.ctnTypeTextColor,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight(700)
                                    )
                                )

                                Text(
                                    text = instructions,
                                    modifier = Modifier.padding(
                                        top = 0.dp,
                                        start = 16.dp,
                                        end = 16.dp,
                                        bottom = 16.dp
                                    ),
                                    style = YettelTheme.typography.h4.copy(
                                        color = YettelTheme.colors.text.ctnTypeTextColor,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(300)
                                    )
                                )

                                // The button fills the card width inside SPACING_4 side padding.
                                // It uses welcomeScreenBottomRound as its fill and the card's
                                // background colour for its text, and calls onBackPress just like
                                // the toolbar arrow.
                                YettelComposeButton(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = Dimension.SPACING_4.dp),
                                    shape = RoundedCornerShape(24.dp),
                                    null,
                                    text = InitializeLocalizationCouponsKey.COUPONS_DETAILS_BACK_BTN.localized(),
                                    backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                                    textColor = YettelTheme.colors.background.flackBackgroundColor,
                                    onClick = { onBackPress() })

                                // This spacer keeps the card's bottom edge clear of the back
                                // button, since the Column adds no bottom padding of its own.
                                Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))

                            }
                        }
                    }
                    // A separate trailing item adds SPACING_6 below the card, so the shadow and
                    // card end are not flush with the list's bottom edge when scrolled to the end.
                    item {
                        Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
                    }
                }
            }
        }
    }
}
