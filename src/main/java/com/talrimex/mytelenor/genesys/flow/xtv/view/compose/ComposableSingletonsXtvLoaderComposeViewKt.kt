/*
 * Holds a full-screen loading spinner as one shared composable lambda, which any XTV screen can
 * show while it waits.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object ComposableSingletonsXtvLoaderComposeViewKt {
    // Full-screen loader: a progress spinner centered in the available space.
    internal val `lambda$_1910634667`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The spinner color is read from YettelTheme inside composition, so it follows
            // whatever text color the current theme provides, not a fixed color.
            CircularProgressIndicator(color = YettelTheme.colors.text.textColor)
        }
    }
}
