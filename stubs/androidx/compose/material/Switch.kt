// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): Switch
// and its colours, handed on to Material 3's Switch (track alpha applied, no track border).
package androidx.compose.material

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object SwitchDefaults {
    @Composable
    fun colors(
        checkedThumbColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.secondary,
        checkedTrackColor: Color = checkedThumbColor,
        checkedTrackAlpha: Float = 0.54f,
        uncheckedThumbColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
        uncheckedTrackColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
        uncheckedTrackAlpha: Float = 0.38f,
    ): SwitchColors = androidx.compose.material3.SwitchDefaults.colors(
        checkedThumbColor = checkedThumbColor,
        checkedTrackColor = checkedTrackColor.copy(alpha = checkedTrackAlpha),
        checkedBorderColor = Color.Transparent,
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedTrackColor = uncheckedTrackColor.copy(alpha = uncheckedTrackAlpha),
        uncheckedBorderColor = Color.Transparent,
    )
}

/**
 * Drawn by Material 3's Switch, so it has Material 3's size and shape, with the thumb inside a
 * wide track rather than over a thin one.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
) = androidx.compose.material3.Switch(checked, onCheckedChange, modifier, enabled = enabled, colors = colors)
