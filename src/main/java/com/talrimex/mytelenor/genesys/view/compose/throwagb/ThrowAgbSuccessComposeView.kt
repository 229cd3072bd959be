/*
 * Shows a success screen with a looping Lottie animation, a smiley rating row, a free-text
 * feedback field, a send button and a close text. On first composition it sends a tracking event
 * that carries the target subscriber id and paid service, then logs a screen view. The chosen
 * smiley index and the typed text live only in local remembered state, and the send button reads
 * both when it is tapped. Sending logs an app event and then calls the caller's send callback,
 * while close only calls the close callback. The view model supplies nothing here except the list
 * of smiley resources.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CouponEvent
import com.talrimex.mytelenor.genesys.base.exponea.FlickAGigSuccessFlickEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.FlickAGigEricaDefaults
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.fragment.throwAGb.ThrowAgbScreenName
import com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb.ThrowAgbSuccessViewModel

/**
 * The suppression covers the two clickable modifiers below, which build a MutableInteractionSource
 * inline on each recomposition instead of remembering one. The screen's result leaves only through
 * the two callbacks and the analytics calls; nothing is returned and the view model is never
 * written to.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun ThrowAgbSuccessComposeView(
    viewModel: ThrowAgbSuccessViewModel,
    onSendFeedbackClick: () -> Unit,
    onCloseClick: () -> Unit,
    targetSubscriberId: String,
    paidService: String,
    modifier: Modifier = Modifier
) {
    // 1. Lottie Logic
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_quiz_win_happy_women_no_bg)
    )
    // IterateForever makes the animation loop for as long as the screen stays composed. The
    // composition starts out null until the raw resource is parsed, so nothing is drawn before
    // then.
    val lottieProgress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )
    // Read once per composition; it is used only for the Activity cast passed to the screen-view
    // log.
    val context = LocalContext.current

    // 2. Data from ViewModel
    val ratingSmileyList = viewModel.ratingSmileyList

    // 3. Local UI State
    var selectedIndex by remember { mutableIntStateOf(-1) }
    // A selectedIndex of -1 means no smiley has been picked yet. It feeds both the dimming in the
    // row and the feedback value sent on submit.
    var feedbackText by remember { mutableStateOf("") }
    // The Unit key makes this block run once when the screen enters composition, not on each
    // recomposition. It runs again only if the screen leaves composition and comes back. The
    // tracking event is sent before the screen view is logged.
    LaunchedEffect(Unit) {
          TrackEventUseCase().invoke(FlickAGigSuccessFlickEvent(
              NativeAppDeeplink.ThrowAgb.fullURI,
          FlickAGigEricaDefaults.FLICK_A_GIG_SUCCESS_PAGE_TITLE.value,
          FlickAGigEricaDefaults.FLICK_A_GIG_SUCCESS_LABEL.value,
              targetSubscriberId,
              paidService
    ))
        // The safe cast yields null when the context is not an Activity, and null is what gets
        // passed on in that case.
        AnalyticsManager.logScreenViewEvent(context as? Activity, ThrowAgbScreenName.THROWGB_SUCCESS_SCREEN.value)
    }
    AppTheme {
        val theme = YettelTheme
        // This single spacing value is reused as the column's side padding, the label insets, the
        // row's gaps and the text field's side padding, so changing it shifts all of them
        // together.
        val dp = Dimension.SPACING_4

        // statusBarsPadding keeps the content below the system status bar.
        Box(
            modifier = modifier
                .fillMaxSize()
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // The background is applied before the horizontal padding, so the padded side strips
            // share the same colour. Because the column scrolls vertically, its content can grow
            // taller than the screen.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(theme.colors.background.flackBackgroundColor)
                    .padding(horizontal = dp.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // offset only moves where the animation is drawn; layout still reserves the
                // unshifted space. As a result the animation overlaps the title below it by 24dp.
                Box(
                    modifier = Modifier
                        .background(Color.Transparent)
                        .offset(y = 24.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Passing progress as a lambda defers the read of lottieProgress to the draw
                    // phase, which keeps each animation frame from recomposing the whole screen.
                    LottieAnimation(
                        composition = composition,
                        progress = { lottieProgress },
                        modifier = Modifier.size(250.dp),
                        renderMode = RenderMode.HARDWARE,
                        contentScale = ContentScale.Crop
                    )
                }

                // The title and the prompts below take their text from localisation keys, so their
                // wording is not set in this code.
                Text(
                    text = InitializeLocalizationThrowGbKey.THROW_FEEDBACK_TITLE.localized(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = theme.typography.of(AppTextStyle.HEADINGS_3),
                )
                // Spaced further from the title with SPACING_7 on top, while the sides use the
                // shared spacing value.
                Text(
                    text = InitializeLocalizationThrowGbKey.THROW_FEEDBACK_RATE_A.localized(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dp.dp,
                            top = Dimension.SPACING_7.dp,
                            end = dp.dp
                        ),
                    textAlign = TextAlign.Center,
                    style = theme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED),

                    )
                // The row wraps its content, and the column's CenterHorizontally alignment is what
                // centres the smileys.
                Row(
                    modifier = Modifier
                        .padding(top = dp.dp),
                    horizontalArrangement = Arrangement.spacedBy(dp.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each list entry is turned into a drawable resource id with toInt(). Its list
                    // index is both the selection value and part of the accessibility label.
                    ratingSmileyList.forEachIndexed { index, smiley ->
                        Image(
                            painter = painterResource(id = smiley.toInt()),
                            contentDescription = "Smiley $index",
                            modifier = Modifier
                                .size(32.dp)
                                .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null
                                ) {
                                    // Tapping an already selected smiley leaves it selected,
                                    // because there is no way to clear the choice back to -1.
                                    selectedIndex =
                                        index
                                }
                                .graphicsLayer(
                                    alpha = if (selectedIndex != -1 && selectedIndex != index) 0.4f else 1.0f
                                )
                        )
                    }
                }

                // Unlike the centred prompt above, this label is start-aligned, with its own start
                // inset above the text field.
                Text(
                    text = InitializeLocalizationThrowGbKey.THROW_FEEDBACK_RATE_B.localized(),
                    modifier = Modifier
                        .padding(
                            start = Dimension.SPACING_4.dp,
                            top = Dimension.SPACING_6.dp,
                            bottom = Dimension.SPACING_2.dp
                        )
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = theme.typography.of(AppTextStyle.BODYCOPY_6_HIGHLIGHTED),
                )

                // --- Feedback Input ---
                TextField(
                    value = feedbackText,
                    onValueChange = { feedbackText = it },
                    modifier = Modifier
                        .padding(horizontal = dp.dp)
                        .fillMaxWidth()
                        .height(106.dp) // Fixed height
                        .border(
                            width = 2.dp,
                            color = theme.colors.background.disabledIconBackgroundColor,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    textStyle = theme.typography.of(AppTextStyle.BODYCOPY_5).copy(
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Light
                    ),
                    placeholder = { Text(text = "") },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        cursorColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )

                Spacer(modifier = Modifier.weight(1f))

                // The button is passed its modifier, shape and a null third argument by position,
                // with the rest named. Its text colour reuses the screen background colour, which
                // puts light-on-dark or dark-on-light text on the button's surface colour. On tap
                // the feedback event is logged first, and only then is onSendFeedbackClick called.
                // The feedback_value is selectedIndex plus one, so the first smiley sends "1", the
                // third sends "3", and no selection sends "0". The feedback_text is sent exactly
                // as typed, and it may be empty.
                YettelComposeButton(
                    Modifier.fillMaxWidth(),
                    RoundedCornerShape(24.dp),
                    null,
                    text = InitializeLocalizationThrowGbKey.THROW_FEEDBACK_SEND_FEEDBACK_BUTTON.localized(),
                    backgroundColor = theme.colors.surface.welcomeScreenBottomRound,
                    textColor = theme.colors.background.flackBackgroundColor,
                    onClick = {
                        AnalyticsManager.logAppEvent(CouponEvent("feedback",mapOf("component" to "feedback","feedback_text" to feedbackText,"feedback_value" to (selectedIndex+1).toString())))
                        onSendFeedbackClick.invoke()
                    })

                // --- Close Button ---
                Text(
                    text = InitializeLocalizationThrowGbKey.THROW_FEEDBACK_CLOSE_BUTTON.localized(),
                    modifier = Modifier
                        .padding(start = Dimension.SPACING_4.dp,
                            top = Dimension.SPACING_6.dp,
                            bottom = Dimension.SPACING_2.dp)
                        .fillMaxWidth()
                        .clickable(interactionSource = MutableInteractionSource(),
                            indication = null){onCloseClick.invoke()},
                    textAlign = TextAlign.Center,
                    style = theme.typography.of(AppTextStyle.HEADINGS_5),
                )
                // Leaves a small gap below the close text at the bottom of the scrolling column.
                Spacer(modifier = Modifier.height(Dimension.SPACING_3.dp))
            }
        }
    }
}
