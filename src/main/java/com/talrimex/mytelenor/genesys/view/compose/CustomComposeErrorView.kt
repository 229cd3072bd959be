/*
 * Shows a full-screen error card over a half-transparent scrim, fades it in when it first appears,
 * and reports the display to two analytics channels. One piece of remembered state, `visible`,
 * drives the fade. A launched effect sets it to true after the view enters the composition, and
 * the button sets it back to false. A second launched effect sends an app event and a page-visit
 * event once per entry into the composition. The card stacks an image chosen by theme, a title, a
 * body text and a button that starts the fade-out before calling the caller's callback.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CouponEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme

@Composable
fun CustomComposeErrorView(
    errorTitle: String,
    errorText: String,
    errorButton: String,
    onErrorButtonClick: () -> Unit
) {
    // This call is not remembered, so every recomposition reads the preference again. It only
    // selects which error image is loaded below.
    val darkMode = YtelPreferencies.isDarkMode()
    // Starting at false gives AnimatedVisibility a false-to-true change to animate. If it started
    // at true, the content would appear at once without the fade-in.
    var visible by remember { mutableStateOf(false) }

    // Starts the fade-in once the view has entered the composition.
    LaunchedEffect(Unit) {
        visible = true
    }

    // Keyed on Unit, so the events fire once each time the view enters the composition. The
    // `errorTitle` captured on that first run is what gets sent, and a later change of title
    // during recomposition is not reported again.
    LaunchedEffect(Unit) {
        AnalyticsManager.logAppEvent(
            CouponEvent(
                "yettel_alert",
                mapOf("component" to "alert", "label" to errorTitle)
            )
        )

        // A new use case instance is created on every run of this effect.
        val trackEventUseCase = TrackEventUseCase()
        trackEventUseCase.invoke(
            PageVisitEvent(
                "selfcareapp://throwagb_unsuccessful",
                "Dobj egy Gigat - sikertelen",
                errorTitle
            )
        )
    }
    AppTheme() {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The box fills the whole available area and dims it with a 50% alpha tint, so the
            // card sits centred over a scrim.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(RawColor.blue950.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                val padding4 = Dimension.SPACING_4
                val padding7 = Dimension.SPACING_7

                // The order of modifiers matters here. The first padding sits outside the
                // background, which leaves a SPACING_4 margin around the card. The second padding
                // sits inside the background, so the 48dp top and SPACING_6 bottom space fall
                // within the rounded card. The corner radius reuses the SPACING_4 value.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = padding4.dp, vertical = 0.dp)
                        .background(
                            color = YettelTheme.colors.background.flackBackgroundColor,
                            shape = RoundedCornerShape(size = padding4.dp)
                        )
                        .padding(
                            start = 0.dp, top = 48.dp, end = 0.dp,
                            bottom = Dimension.SPACING_6.dp
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The padding is applied after the height, so the bottom 26dp is taken from
                    // the 214dp total. That leaves 188dp for the image itself.
                    AsyncImage(
                        model = if (darkMode) R.drawable.error_dark else R.drawable.error,
                        contentDescription = "General Error",
                        modifier = Modifier
                            .height(214.dp)
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 26.dp
                            )
                    )

                    // The title and the body share the h4 style and the SPACING_7 side padding.
                    // They differ only in size and weight: 20sp at weight 700 here, and 14sp at
                    // weight 300 below.
                    Text(
                        text = errorTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = padding7.dp,
                                vertical = 0.dp
                            ),
                        style = YettelTheme.typography.h4.copy(
                            color = YettelTheme.colors.text.textColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight(700)
                        )
                    )

                    // This spacer reuses the SPACING_4 value, the same value as the card margin
                    // and corner radius.
                    Spacer(modifier = Modifier.height(padding4.dp))

                    Text(
                        text = errorText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = padding7.dp,
                                vertical = 0.dp
                            ),
                        style = YettelTheme.typography.h4.copy(
                            color = YettelTheme.colors.text.textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(300)
                        )
                    )

                    Spacer(modifier = Modifier.height(padding4.dp))

                    // The button's text colour is the card's background colour, which makes the
                    // label read as cut out of a filled button.
                    YettelComposeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = padding7.dp,
                                vertical = 0.dp
                            ),
                        shape = RoundedCornerShape(24.dp),
                        text = errorButton,
                        backgroundColor = YettelTheme.colors.surface.welcomeScreenBottomRound,
                        textColor = YettelTheme.colors.background.flackBackgroundColor,
                        onClick = {
                            visible = false
                            onErrorButtonClick()
                        }
                    )
                }
            }
        }
    }
}
