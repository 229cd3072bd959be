/*
 * Renders the coupon FAQ page: a toolbar, then a fading-in, scrollable list of question and answer
 * cards built from the view model's faqList, and a round chat button aligned to the bottom end
 * that opens a messenger link read from remote config. CouponFaqScreen collects faqList as state,
 * so each new emission rebuilds the FAQItemData list and recomposes CouponsFAQList. A remembered
 * toggleVisible flag starts false and is set true in a LaunchedEffect that runs once, which makes
 * AnimatedVisibilityWrapper fade the content in after the first composition.
 * CouponFaqScreenContent supplies only the icon-and-label body of the chat button.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import android.annotation.SuppressLint
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.model.FAQItemData
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.CouponsFaqViewModel
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeToolbar

/**
 * Stacks a 24 dp message icon over a 10 sp, weight-300 "Chat" label with a 2 dp gap, centred both
 * ways, to fit inside the 64 dp floating button. The style's colour is set to Color.Unspecified,
 * and the explicit color argument decides the label colour.
 */
@Composable
fun CouponFaqScreenContent() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement
            .spacedBy(
                2.dp,
                alignment = Alignment.CenterVertically
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.sms),
            contentDescription = "Add FAQ",
            modifier = Modifier
                .size(24.dp),
            tint = YettelTheme.colors.text.default
        )
        Text(
            text = "Chat",
            color = YettelTheme.colors.text.default,
            style = YettelTheme
                .typography
                .body1
                .copy(color = Color.Unspecified, 
                    fontSize = 10.sp, 
                    fontWeight = FontWeight(300)),
            )
    }
}

/**
 * textProvider is passed unchanged to CouponsFAQList. profileType only picks the toolbar
 * background: the YOLO value gets backgroundColor, and any other value, including the empty
 * default, gets grabNGoFlackBackgroundColor.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun CouponFaqScreen(
    viewModel: CouponsFaqViewModel,
    title: String,
    onBackPress: () -> Unit,
    onClickOpenLink: (url: String) -> Unit,
    textProvider: (String) -> String,
    modifier: Modifier = Modifier,
    profileType: String = ""
) {

    // The no-argument collectAsState reads the StateFlow's current value at first composition and
    // recomposes the screen on every later emission, so the list below always reflects the latest
    // FAQ data.
    val faqList by viewModel.faqList.collectAsState()

    // Held in remember so it survives recomposition. Starting it at false is what lets the wrapper
    // animate from hidden to shown instead of showing the content at once.
    var toggleVisible by remember {
        mutableStateOf(false)
    }

    // Keyed on Unit, so it runs once when the screen enters composition. Visibility flips and the
    // screen view is logged once, not on every recomposition.
    LaunchedEffect(Unit) {
        toggleVisible = true

        // Logging Screen View Events
        AnalyticsManager.logScreenViewEvent(ScreenName.COUPONS_FAQ_SCREEN.value)
    }


    YettelTheme {
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {



                YettelComposeToolbar(
                    title = title,
                    modifier = Modifier.background(
                        color = if (profileType == ProfileType.YOLO.value)
                            YettelTheme.colors.background.backgroundColor else YettelTheme.colors.background.grabNGoFlackBackgroundColor,
                        shape = RoundedCornerShape(
                            bottomEnd = 20.dp,
                            bottomStart = 20.dp
                        )
                    ),
                    onBackPressed = { onBackPress() }
                )

                // The FAQ list and the chat button are both inside the wrapper, so they fade in
                // together when toggleVisible turns true.
                AnimatedVisibilityWrapper(
                    visible = toggleVisible,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {

                    // When faqList is empty, only the chat button is drawn; no empty-state message
                    // is shown.
                    if (faqList.isNotEmpty()) {
                        // Each entry becomes an FAQItemData whose single answer is wrapped in a
                        // one-element list. This mapping runs again whenever this block
                        // recomposes.
                        val list = faqList.map {
                            FAQItemData(it.question, listOf(it.answer))
                        }

                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                            ,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // The top spacer and the side padding on the Box inset the FAQ cards
                            // from the toolbar and the screen edges.
                            Spacer(modifier = Modifier.height(Dimension.SPACING_6.dp))
                            Box(
                                modifier = Modifier.padding(
                                    start = Dimension.SPACING_4.dp,
                                    end = Dimension.SPACING_4.dp
                                ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                CouponsFAQList(
                                    faqItems = list,
                                    textProvider = textProvider
                                )

                            }
                            // The 100 dp tail gives the last answer room to scroll clear of the 64
                            // dp button and its padding at the bottom end.
                            Spacer(modifier = Modifier.height(100.dp))
                        }


                    }

                    // Fills the available area so the button inside can be aligned to its bottom
                    // end. The Box's own side padding and the button's padding add together.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = Dimension.SPACING_4.dp,
                                end = Dimension.SPACING_4.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // The link is read from RemoteConfigManager when the button is clicked,
                        // not during composition, so each tap uses whatever value the config holds
                        // at that moment.
                        FloatingActionButton(
                            onClick = {
                                onClickOpenLink.invoke(RemoteConfigManager.getCouponsMessengerLink())
                            },
                            modifier = Modifier
                                .padding(
                                    end = Dimension.SPACING_4.dp,
                                    bottom = Dimension.SPACING_4.dp
                                )
                                .size(64.dp)
                                .align(Alignment.BottomEnd)
                                .zIndex(2f),
                            shape = CircleShape,
                            backgroundColor = YettelTheme.colors.background.couponsFloatingButtonBackground,
                            contentColor = YettelTheme.colors.text.default,
                            elevation = FloatingActionButtonDefaults.elevation(
                                defaultElevation = 8.dp
                            )
                        ) {
                            CouponFaqScreenContent()
                        }

                    }
                }

        }
    }
}
