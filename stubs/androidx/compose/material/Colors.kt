// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): the theme's colours that
// served libraries built on Material 2 read (accompanist's swipe-refresh indicator), from Material 3's colour scheme.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Material 2's colours of the theme. */
class Colors(val surface: Color)

/** The colour for content on the background colour. */
@Composable
fun contentColorFor(backgroundColor: Color): Color = androidx.compose.material3.contentColorFor(backgroundColor)
