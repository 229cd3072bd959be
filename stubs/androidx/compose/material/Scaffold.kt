// Stand-in for Compose Material 2 (androidx.compose.material, not served by the registry): Scaffold
// and SnackbarHostState, handed on to Material 3. Like Material 2's, this Scaffold adds no
// window-inset padding and places the content below the top bar.
package androidx.compose.material

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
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
    content = { Box(Modifier.padding(top = it.calculateTopPadding())) { content(PaddingValues(bottom = it.calculateBottomPadding())) } },
)
