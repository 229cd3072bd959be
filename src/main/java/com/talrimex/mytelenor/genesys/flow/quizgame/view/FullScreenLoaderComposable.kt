/*
 * Shows a full-screen loader: a small navy progress spinner centred on a lime background, wrapped
 * in the app theme, that fades in or out as the hidden flag changes. The status bar is painted the
 * same lime whether or not the loader is visible.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun FullScreenLoaderComposable(
    modifier: Modifier = Modifier,
    hidden: Boolean = false
) {
    YettelTheme {
        val systemUiController = rememberSystemUiController()
        // This runs on every composition, including when hidden is true, so the status bar stays
        // lime even after the loader has faded out.
        systemUiController.setStatusBarColor(YettelTheme.colors.surface.navbarLime)

        // Visibility is the inverse of hidden, so the default of false shows the loader.
        AnimatedVisibility(
            visible = !hidden,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Uses the same colour as the status bar above, filling the whole screen behind the
            // indicator.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(YettelTheme.colors.surface.navbarLime),
                contentAlignment = Alignment.Center
            ) {
                // The caller's modifier goes only to the background Box, so the spinner always
                // keeps its fixed 30 dp size.
                CircularProgressIndicator(
                    modifier = Modifier.size(30.dp),
                    color = YettelTheme.colors.surface.defaultNavy
                )
            }
        }
    }
}
