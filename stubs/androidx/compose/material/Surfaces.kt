// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): Card,
// Surface, Divider and MaterialTheme's colours and shapes, handed on to Material 3. The file's class is Material 2's
// SurfaceKt, as the served libraries built on Material 2 (accompanist's swipe-refresh indicator) call it.
@file:JvmName("SurfaceKt")

package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only colors and shapes are here, and colors carries only surface; Material 2's theme also gives
 * primary, secondary, onSurface and the rest, and typography.
 */
object MaterialTheme {
    val colors: Colors
        @Composable
        get() = Colors(surface = androidx.compose.material3.MaterialTheme.colorScheme.surface)

    val shapes: Shapes
        @Composable
        get() = androidx.compose.material3.MaterialTheme.shapes.let { Shapes(it.small, it.medium, it.large) }
}

/** Material 2's shapes of the theme. */
class Shapes(val small: CornerBasedShape, val medium: CornerBasedShape, val large: CornerBasedShape)

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.material3.MaterialTheme.shapes.medium,
    backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Card(
    modifier = modifier,
    shape = shape,
    colors = CardDefaults.cardColors(containerColor = backgroundColor, contentColor = contentColor),
    elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    border = border,
) { content() }

/**
 * Elevation becomes only a shadow, where Material 2's Surface in a dark theme also lightens a
 * surface-coloured background as elevation rises.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(
    modifier = modifier,
    shape = shape,
    color = color,
    contentColor = contentColor,
    shadowElevation = elevation,
    border = border,
    content = content,
)

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) = HorizontalDivider(modifier.padding(start = startIndent), thickness, color)
