/*
 * Draws one quiz answer row whose colors and clickability depend on a state string passed as
 * `question`. Three `when` blocks turn that string into the background, outer border and inner dot
 * colors. Any value they do not match, null included, gets the same colors as "Default". The row
 * accepts taps only in the "Default" state, so a card left at its default "Selected" value ignores
 * clicks.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * The lint check is suppressed because the source below is built without remember, so each
 * recomposition creates a new one.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun QuizGameAnswerCard(
    text: String,
    modifier: Modifier = Modifier,
    question: String? = "Selected",
    onClick: () -> Unit = {},
) {

    // Only "Selected" and "Correct" fill the card: "Correct" uses a fixed ARGB literal, and every
    // other state is transparent.
    val backgroundColor = when (question) {
        "Selected" -> YettelTheme.colors.surface.dropdownPrimary
        "Correct" -> Color(0x4D54BF78)
        "Incorrect" -> Color.Transparent
        "Default" -> Color.Transparent
        else -> Color.Transparent
    }

    // Each named state gets its own outline, and unmatched values share the "Default" theme
    // border.
    val borderColor = when (question) {
        "Selected" -> YettelTheme.colors.surface.tooltipDefault
        "Correct" -> RawColor.success500
        "Incorrect" -> RawColor.mainAlertColor
        "Default" -> YettelTheme.colors.border.default
        else -> YettelTheme.colors.border.default
    }

    // The inner dot is filled for "Selected", "Correct" and "Incorrect". For "Default" and any
    // other value it stays transparent, so the ring looks empty.
    val innerCircleBorderColor = when (question) {
        "Selected" -> YettelTheme.colors.surface.selected
        "Correct" -> RawColor.success500
        "Incorrect" -> RawColor.mainAlertColor
        "Default" -> Color.Transparent
        else -> Color.Transparent
    }

    // With indication = null, this source is only handed to clickable, so no ripple is drawn.
    val interactionSource = MutableInteractionSource()
    // Padding comes first, so the top gap sits outside the fill and the border. Both use the same
    // rounded shape, so they line up. For example, "Selected" makes enabled false.
    Row(
        modifier = modifier
            .padding(top = Dimension.SPACING_2.dp)
            .fillMaxWidth()
            .animateContentSize()
            .background(backgroundColor, RoundedCornerShape(Dimension.SPACING_2.dp))
            .border(
                width = 2.dp,
                color = borderColor,
                shape = RoundedCornerShape(Dimension.SPACING_2.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null, enabled = question == "Default",
                onClick = { onClick() },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 20dp ring always uses the default theme border, whatever the state.
        Box(
            modifier = Modifier
                .padding(start = Dimension.SPACING_4.dp)
                .border(2.dp, YettelTheme.colors.border.default, CircleShape)
                .size(20.dp),
            contentAlignment = Alignment.Center
        ) {

            Box(
                modifier = Modifier
                    .padding(Dimension.SPACING_1.dp)
                    .size(15.dp)
                    .background(innerCircleBorderColor, shape = CircleShape)
            )

        }

        // The text color never changes, so the state shows only through the card and dot colors.
        AppText(
            text = text,
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.padding(YettelTheme.dimensions.spacing.medium),
            color = YettelTheme.colors.text.default
        )
    }
}

@PreviewLightDark
@Composable
private fun QuizGameAnswerCardPreview() {
    // The theme follows the system dark setting, so both preview variants render properly.
    YettelTheme(isSystemInDarkTheme()) {
        // Leaving out question gives the "Selected" look with clicks disabled.
        QuizGameAnswerCard(
            text = "The help centre has an article listed.", onClick = {}
        )

    }
}
