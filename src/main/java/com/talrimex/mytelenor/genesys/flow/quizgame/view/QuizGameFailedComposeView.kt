/*
 * Builds the quiz-game failure screen: a theme-dependent illustration, a localized title with the
 * player's score filled in, a localized explanation, and two full-width buttons for retrying or
 * going back. The composable keeps no state of its own. The caller supplies the dark-mode flag,
 * the score and both click callbacks, and the buttons just forward taps to those callbacks.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationQuizGameKey
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Takes isDark as a parameter instead of reading the system setting, so the caller decides which
 * illustration variant matches the active theme.
 */
@Composable
fun QuizGameFailedComposeView(
    isDark: Boolean,
    onRetryClick: () -> Unit,
    onBackToMainClick: () -> Unit,
    score: Int,
    modifier: Modifier = Modifier
) {
    // The outer Box applies the status-bar and navigation-bar insets, so the Column's background
    // covers only the area inside those insets.
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Arrangement.Bottom packs all children against the bottom edge, so any spare height ends
        // up above the illustration.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(YettelTheme.colors.background.fullPage)
                .padding(horizontal = YettelTheme.dimensions.spacing.medium),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility. Only the
            // drawable choice depends on isDark.
            AsyncImage(
                model = if (isDark) R.drawable.walkingman_dark else R.drawable.walking_man,
                contentDescription = null,
                modifier = Modifier.size(200.dp)
            )

            // The escaped "%1\$s" is the literal text %1$s, not a Kotlin template, and every
            // occurrence is replaced with the score. For example, with score 8 each "%1$s" becomes
            // "8". If the localized title has no such placeholder, it is shown unchanged.
            AppText(
                text = InitializeLocalizationQuizGameKey.QUIZ_GAME_FAILED_TITLE.localize()
                    .replace("%1\$s", score.toString()),
                textStyle = YettelTheme.typography.heading3,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = YettelTheme.dimensions.spacing.extraLarge),
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Center,
            )

            AppText(
                text = InitializeLocalizationQuizGameKey.QUIZ_GAME_FAILED_TXT.localize(),
                textStyle = YettelTheme.typography.bodycopy5,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = YettelTheme.dimensions.spacing.medium, top = 15.dp, end = YettelTheme.dimensions.spacing.medium),
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Center,
            )

            // The weight with fill = false lets this gap take its 122dp height when there is room,
            // but never more than the height left over. On short screens it shrinks rather than
            // pushing the buttons off the bottom.
            Spacer(modifier = Modifier.weight(1f, fill = false).height(122.dp))

            // The primary style marks retry as the main action.
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        label = InitializeLocalizationQuizGameKey.QUIZ_GAME_FAILED_RETRY_BTN.localize()
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                ),
                onClick = onRetryClick,
                modifier = Modifier
            )

            Spacer(modifier = Modifier.height(18.dp))

            // The secondary style sets the return action visually below retry.
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        label = InitializeLocalizationQuizGameKey.QUIZ_GAME_BACK_TO_DASHBOARD_BTN.localize()
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                ),
                onClick = onBackToMainClick,
                modifier = Modifier
            )

            // Keeps the last button off the bottom inset edge.
            Spacer(modifier = Modifier.height(18.dp))
        }
    }
}

@PreviewLightDark
@Composable
private fun QuizGameFailedComposeViewPreview() {
    // The same flag goes to both the theme and the view, so the illustration and colours agree in
    // each preview mode. The score of 8 fills the title placeholder.
    val isDark = isSystemInDarkTheme()
    YettelTheme(isDark) {
        QuizGameFailedComposeView(isDark, onRetryClick = {}, onBackToMainClick = {}, 8)
    }
}
