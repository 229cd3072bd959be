/*
 * Shows a resend link that stays disabled and dimmed while a per-second countdown runs, with the
 * remaining seconds shown beneath it. When the countdown ends the link turns clickable. A click
 * restarts the countdown and calls the callback. The countdown effect, the colour choice and the
 * click handler all read and write the same two remembered states, timeLeft and isRunning.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

import kotlinx.coroutines.delay

private const val ONE_SECOND_MILLIS = 1_000L
private const val RESEND_TIMER_SECONDS = 30

@Composable
fun ResendTimer(
    resendText: String,
    timerText: String,
    onResendClick: () -> Unit,
    modifier: Modifier = Modifier,
    timerSeconds: Int = RESEND_TIMER_SECONDS,
) {
    // remember has no key, so a changed timerSeconds is picked up only by the next click's reset,
    // not by a countdown already in progress.
    val timeLeft = remember { mutableIntStateOf(timerSeconds) }
    val isRunning = remember { mutableStateOf(true) }

    // Counts the remaining time down once per second while the timer runs.
    LaunchedEffect(isRunning.value) {
        // The effect relaunches whenever isRunning flips, so setting it false below restarts this
        // block, which then exits at once.
        if (!isRunning.value) return@LaunchedEffect

        // With 30 seconds this runs 30 one-second ticks; a zero or negative start skips the loop
        // and enables the link immediately.
        while (timeLeft.intValue > 0) {
            delay(ONE_SECOND_MILLIS)
            timeLeft.intValue--
        }

        isRunning.value = false
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val textColor = if (isRunning.value) {
            YettelTheme.colors.text.disabled
        } else {
            YettelTheme.colors.text.default
        }

        Text(
            text = resendText,
            textStyle = YettelTheme.typography.heading5,
            color = textColor,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.dp24,
                    vertical = YettelTheme.dimensions.spacing.dp16,
                )
                .clickable(enabled = !isRunning.value) {
                    // The count is reset before isRunning turns true so that the relaunched loop
                    // starts from the full value.
                    timeLeft.intValue = timerSeconds
                    isRunning.value = true
                    onResendClick()
                },
        )

        // For example, 12 seconds left gives "(12 " plus timerText plus ")".
        val timerLabel = "(${timeLeft.intValue} $timerText)"
        if (isRunning.value) {
            Text(
                text = timerLabel,
                textStyle = YettelTheme.typography.bodycopy7,
                color = YettelTheme.colors.text.secondary,
            )
        }
    }
}
