// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): Scaffold
// and SnackbarHostState, handed on to Material 3. Like Material 2's, this Scaffold adds no
// window-inset padding.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(
    modifier = modifier,
    topBar = topBar,
    contentWindowInsets = WindowInsets(0),
    content = content,
)
