// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): Button,
// IconButton, FloatingActionButton and their defaults, handed on to Material 3.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias ButtonElevation = androidx.compose.material3.ButtonElevation

object ButtonDefaults {
    @Composable
    fun buttonColors(
        backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
        contentColor: Color = contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
        disabledContentColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface.copy(alpha = ContentAlpha.disabled),
    ): ButtonColors = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

    /**
     * Material 2's elevation also takes pressed, disabled, hovered and focused values; here only
     * the resting value is set, and the others come from Material 3's defaults.
     */
    @Composable
    fun elevation(defaultElevation: Dp = 2.dp): ButtonElevation =
        androidx.compose.material3.ButtonDefaults.buttonElevation(defaultElevation = defaultElevation)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = androidx.compose.material3.MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = colors,
    elevation = elevation,
    border = border,
    contentPadding = contentPadding,
    content = content,
)

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) = androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)

object FloatingActionButtonDefaults {
    @Composable
    fun elevation(defaultElevation: Dp = 6.dp): FloatingActionButtonElevation =
        androidx.compose.material3.FloatingActionButtonDefaults.elevation(defaultElevation = defaultElevation)
}

/**
 * The default shape is Material 3's rounded-square FAB shape, where Material 2's default is a
 * circle.
 */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.material3.FloatingActionButtonDefaults.shape,
    backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.secondary,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    content: @Composable () -> Unit,
) = androidx.compose.material3.FloatingActionButton(
    onClick = onClick,
    modifier = modifier,
    shape = shape,
    containerColor = backgroundColor,
    contentColor = contentColor,
    elevation = elevation,
    content = content,
)
