/*
 * Renders a colored status badge for a service filter. The filter type string is matched
 * case-insensitively against fixed names to pick a theme surface color, and the given text is
 * drawn with the default badge style tinted by that color. A light/dark preview supplies filter
 * types from a preview parameter provider.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.services.compose.previewdata.FilterTypePreviewParameterProvider
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
public fun ServiceFilterBadge(
    filterType: String,
    badgeText: String,
) {
    // Both sides are lowercased, so "Renewable" and "RENEWABLE" both pick the error color. Any
    // unmatched type, including an empty string, falls back to secondary.
    val containerColor =
        when (filterType.lowercase()) {
            "RENEWABLE".lowercase() ->
                YettelTheme.colors.surface.serviceStatusLabelError
            "SINGLE".lowercase() ->
                YettelTheme.colors.surface.serviceStatusLabelSuccess
            "ALL".lowercase() ->
                YettelTheme.colors.surface.serviceStatusLabelSuccess
            "AVAILABLE".lowercase() ->
                YettelTheme.colors.surface.secondary
            "ACTIVE".lowercase(),
            "CURRENT".lowercase(),
            "NOT_ACTIVE".lowercase(),
            ->
                YettelTheme.colors.surface.serviceStatusLabelSuccess
            "SUSPENDED".lowercase() ->
                YettelTheme.colors.surface.serviceStatusLabelError
            else -> YettelTheme.colors.surface.secondary
        }

    // A copy of the default style is made, and only its background is replaced with a lambda
    // returning the color chosen above.
    Badge(
        BadgeConfig(
            text = badgeText,
            badgeStyle =
                YettelTheme.styles.badgeStyle.default.copy(
                    backgroundColor = { containerColor },
                ),
        ),
    )
}

@PreviewLightDarkBackground
@Composable
private fun ServiceFilterBadgePreview(
    @PreviewParameter(FilterTypePreviewParameterProvider::class) filterType: String,
) {
    // The theme follows the system dark-mode setting.
    YettelTheme(isSystemInDarkTheme()) {
        ServiceFilterBadge(
            filterType = filterType,
            badgeText = "badgeText",
        )
    }
}
