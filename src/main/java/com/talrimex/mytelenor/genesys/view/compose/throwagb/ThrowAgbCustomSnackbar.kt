/*
 * Shows a timed, self-dismissing notification bar made of an icon and a message, placed near the
 * bottom of the space it is given. A remembered visibility flag starts true. A one-shot coroutine
 * waits for the given duration, sets the flag to false and then calls onDismiss.
 * AnimatedVisibility reacts to that flag, and its exit spec slides the content down and fades it
 * out. The colors, icon and duration can each be overridden by the caller, with success-style
 * defaults.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import kotlinx.coroutines.delay

@Composable
fun ThrowAgbCustomSnackbar(
    message: String,
    backgroundColor: Color = RawColor.success100,
    iconColor: Color = RawColor.blue950,
    textColor: Color = RawColor.success500,
    iconRes: Int = R.drawable.check_mark,
    duration: Long = 3000L,
    onDismiss: () -> Unit
) {
    // The flag is remembered so it survives recomposition, and it only ever moves from true to
    // false.
    var isVisible by remember { mutableStateOf(true) }

    // Keying on Unit starts the timer once, when the composable enters composition. Recomposition
    // does not restart it, even if duration or onDismiss change, and leaving composition cancels
    // it before onDismiss runs.
    LaunchedEffect(key1 = Unit) {
        // The duration is in milliseconds, so the default of 3000 keeps the bar up for three
        // seconds.
        delay(duration)

        isVisible = false
        // This runs in the same step as the flag change, so the exit animation has only just begun
        // when the caller is notified.
        onDismiss()
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
        exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
    ) {
        // The box fills the parent and is shifted up by 50dp, so the bottom-centered bar ends up
        // 50dp above the bottom edge.
        Box(modifier = Modifier
            .fillMaxSize()
            .offset(
                0.dp,
                -50.dp
            ),
            contentAlignment = Alignment.BottomCenter) {
            // The padding is applied before the background, so the margin stays outside the
            // rounded 8dp surface.
            Box(
                modifier = Modifier
                    .padding(Dimension.SPACING_4.dp)
                    .wrapContentHeight()
                    .background(backgroundColor, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.BottomStart
            ) {
                Row(
                    modifier = Modifier
                        .padding(Dimension.SPACING_4.dp)
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = "Snackbar Icon",
                        modifier = Modifier.size(20.dp),
                        tint = iconColor
                    )
                    Spacer(modifier = Modifier.width(Dimension.SPACING_2.dp))
                    // fillMaxWidth lets the text take the rest of the row after the 20dp icon and
                    // the spacer, so long messages wrap beside the icon.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = message,
                        color = textColor,
                        textAlign = TextAlign.Left,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6)
                            .copy(fontWeight = FontWeight(400))
                    )
                }
            }
        }

    }
}
