/*
 * Maps each service status label variant to a background colour drawn from the Yettel theme's
 * surface palette.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.servicesatuslabel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Colours are composable lambdas, so they are resolved against the current theme only when invoked
 * during composition.
 */
enum class ServiceStatusLabelStyle (
    val backgroundColor: @Composable () -> Color
) {
    NEUTRAL(
        backgroundColor = { YettelTheme.colors.surface.secondary }
    ),
    WARNING(
        backgroundColor = { YettelTheme.colors.surface.serviceStatusLabelWarning }
    ),
    SUCCESS(
        backgroundColor = { YettelTheme.colors.surface.serviceStatusLabelSuccess }
    ),
    ERROR(
        backgroundColor = { YettelTheme.colors.surface.serviceStatusLabelError }
    ),
}
