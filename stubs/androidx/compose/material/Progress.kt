// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): the
// progress indicators, handed on to Material 3 without its track gap and stop mark.
@file:JvmName("ProgressIndicatorKt")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default colour is read from Material 3's colour scheme, whereas Material 2 takes it from its
 * own theme's colors.primary.
 */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
    strokeWidth: Dp = 4.dp,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) = androidx.compose.material3.CircularProgressIndicator(
    modifier = modifier, color = color, strokeWidth = strokeWidth, trackColor = backgroundColor, strokeCap = strokeCap,
)

@Composable
fun LinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
    backgroundColor: Color = color.copy(alpha = 0.24f),
) = androidx.compose.material3.LinearProgressIndicator(
    progress = { progress },
    modifier = modifier,
    color = color,
    trackColor = backgroundColor,
    gapSize = 0.dp,
    drawStopIndicator = {},
)
