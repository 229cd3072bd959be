/*
 * Renders a scrollable feedback screen where the user picks a smiley rating, types a free-text
 * answer and, in COUPONS style, answers a third question in a coupon section. Selection and text
 * live in remembered state inside the composable. A map of analytics components is rebuilt from
 * that state on every recomposition. A screen-view event is logged once when the screen enters
 * composition. Tapping the send button logs the collected answers as a CouponEvent and then calls
 * the screen's send callback, while the close text only calls the close callback.
 */
package com.talrimex.mytelenor.genesys.view.compose.customfeedback

import android.annotation.SuppressLint
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CouponEvent
import com.talrimex.mytelenor.genesys.core.model.CustomFeedbackUiState
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomFeedbackComponents
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomFeedbackStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.factory.RatingResources
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import androidx.compose.runtime.LaunchedEffect

/**
 * The lint suppression covers the MutableInteractionSource instances created inline in the
 * clickable modifiers below.
 */
@SuppressLint("UnrememberedMutableInteractionSource", "ContextCastToActivity")
@Composable
fun CustomFeedbackComposeView(
    uiState: CustomFeedbackUiState
) {
    val activity = LocalActivity.current
    // Each entry is a drawable resource id, and its position in the list becomes the rating index
    // stored in selectedSmiley.
    val smileyList = RatingResources.smileyList
    // -1 means no smiley has been chosen yet, and it also drives the dimming rule in the smiley
    // row.
    val selectedSmiley = remember { mutableIntStateOf(-1) }
    val feedbacktext = remember { mutableStateOf("") }
    // Written only by the coupon section's callback, so it stays empty unless the COUPONS style is
    // shown.
    val feedbacktext2 = remember { mutableStateOf("") }

    // Rebuilt on each recomposition from the current state values, and reading those values here
    // causes a recomposition whenever they change. The send lambda therefore captures a map
    // matching the latest text and rating.
    val analyticsEvent = buildMap {
        put("component", "feedback")
        put(
            CustomFeedbackComponents.FEEDBACK_TEXT.value,
            feedbacktext.value
        )
        // Sends the rating as one-based text: with no selection (-1) the value is "0", and tapping
        // the first smiley (index 0) sends "1".
        put(
            CustomFeedbackComponents.FEEDBACK_VALUE.value,
            (selectedSmiley.intValue + 1).toString()
        )
        if (uiState.feedbackStyle == CustomFeedbackStyle.COUPONS) {
            // In COUPONS style the answer to the third question, from the coupon section shown
            // further down, is sent under a second key.
            put(CustomFeedbackComponents.FEEDBACK_TEXT2.value, feedbacktext2.value)
        }
    }
    // Keyed on Unit, so the screen view is logged once when the composable enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        AnalyticsManager.logScreenViewEvent(activity, uiState.screenName)
    }

    // The outer box applies the navigation bar insets so the scrolling content and button stay
    // above the system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState())
                .background(color = YettelTheme.colors.background.flackBackgroundColor)
                .padding(horizontal = Dimension.SPACING_4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // offset moves the animation down 24dp when drawn without changing the space it takes
            // in layout, so it overlaps the title below rather than pushing it down.
            Box(
                modifier = Modifier
                    .background(color = Color.Transparent)
                    .offset(y = 24.dp), contentAlignment = Alignment.TopStart
            ) {
                FeedbackLottie(
                    modifier = Modifier
                        .size(250.dp)

                )
            }
            Text(
                text = uiState.title,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3),
            )
            Text(
                text = uiState.question1,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimension.SPACING_4.dp,
                        top = Dimension.SPACING_7.dp,
                        end = Dimension.SPACING_4.dp
                    ),
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED),
            )
            Row(
                modifier = Modifier.padding(top = Dimension.SPACING_4.dp),
                horizontalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The lambda parameters are typed explicitly, and smileyList is expected to hold
                // Int resource ids.
                smileyList.forEachIndexed { index: Int, painterResId: Int ->
                    val painter = painterResource(id = painterResId)
                    Image(
                        painter = painter,
                        contentDescription = "Smiley $index",
                        modifier = Modifier
                            .size(32.dp)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null,
                                onClick = {
                                    selectedSmiley.intValue = index
                                }
                            )
                            .graphicsLayer(
                                alpha = if (selectedSmiley.intValue != -1 && selectedSmiley.intValue != index) 0.4f else 1f
                            )
                    )
                }
            }
            Text(
                text = uiState.question2,
                modifier = Modifier
                    .padding(
                        start = Dimension.SPACING_4.dp,
                        top = Dimension.SPACING_6.dp,
                        bottom = Dimension.SPACING_2.dp
                    )
                    .fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED),
            )

            // Stores every keystroke in feedbacktext, which feeds the FEEDBACK_TEXT entry of the
            // analytics map.
            TextField(
                value = feedbacktext.value,
                onValueChange = {
                    feedbacktext.value = it
                },
                modifier = Modifier
                    .padding(horizontal = Dimension.SPACING_4.dp)
                    .fillMaxWidth()
                    .height(106.dp)
                    .border(
                        2.dp,
                        YettelTheme.colors.background.disabledIconBackgroundColor,
                        shape = RoundedCornerShape(8.dp)
                    ),
                textStyle = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5)
                    .copy(fontWeight = FontWeight.Light),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                )
            )


            // The same style check as in the analytics map, so the third answer is only sent when
            // its input is on screen.
            if (uiState.feedbackStyle == CustomFeedbackStyle.COUPONS) {
                FeedbackComponentsCoupons(uiState.question3, onTextChange = { feedbacktext2.value = it })
            }
            Spacer(modifier = Modifier.weight(1f))
            // The third argument is passed positionally as null between named arguments, so it
            // fills whatever parameter sits in that position of YettelComposeButton.
            YettelComposeButton(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                null,
                text = uiState.sendButtonTxt,
                textColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
                onClick = {
                    AnalyticsManager.logAppEvent(
                        CouponEvent(
                            eventType = "feedback",
                            components = analyticsEvent
                        )
                    )
                    uiState.sendButtonClick.invoke()
                }
            )
            // Acts as the close button. Tapping it logs no analytics and only invokes
            // closeButtonClick, so any rating or text entered is not sent.
            Text(
                text = uiState.closeButtonTxt,
                modifier = Modifier
                    .padding(
                        start = Dimension.SPACING_4.dp,
                        top = Dimension.SPACING_6.dp,
                        bottom = Dimension.SPACING_2.dp
                    )
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                        onClick = { uiState.closeButtonClick.invoke() }
                    ),
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
            )
            // Leaves a small gap below the close text at the end of the scrolling column.
            Spacer(Modifier.height(Dimension.SPACING_3.dp))
        }
    }
}
