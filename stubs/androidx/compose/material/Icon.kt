// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): Icon,
// handed on to Material 3's Icon with Material 2's default tint.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = contentColor(Color.Unspecified),
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = contentColor(Color.Unspecified),
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
