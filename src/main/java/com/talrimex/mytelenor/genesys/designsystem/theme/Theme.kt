/*
 * Supplies the design system's typography, colors, dimensions and styles to a Compose subtree
 * through static composition locals, and reads them back through the YettelTheme object's
 * read-only getters. Content must be wrapped in the YettelTheme function first; outside it, each
 * getter returns its local's default instance, which for colors is a bare YettelColors() rather
 * than the light or dark set.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

private val LocalYettelTypography = staticCompositionLocalOf { YettelTypography() }
/**
 * Public, unlike the other three locals, so code outside this file can read or override colors
 * directly.
 */
val LocalYettelColors = staticCompositionLocalOf { YettelColors() }
private val LocalYettelDimensions = staticCompositionLocalOf { YettelDimensions() }
private val LocalYettelStyle = staticCompositionLocalOf { YettelStyles() }

object YettelTheme {
    val colors: YettelColors
        @Composable
        @ReadOnlyComposable
        get() = LocalYettelColors.current
    val typography: YettelTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalYettelTypography.current
    val dimensions: YettelDimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalYettelDimensions.current
    val styles: YettelStyles
        @Composable
        @ReadOnlyComposable
        get() = LocalYettelStyle.current
}

@Composable
fun YettelTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {

    CompositionLocalProvider(
        LocalYettelTypography provides YettelTypography(),
        LocalYettelColors provides if (darkTheme) {
            darkYettelColors
        } else {
            lightYettelColors
        },
        LocalYettelDimensions provides YettelDimensions(),
        LocalYettelStyle provides YettelStyles(),
    ) {
        content()
    }
}
