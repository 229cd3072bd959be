package com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Represents the different states of a checkbox, each associated with its own color scheme.
 *
 * Each state defines three `@Composable` functions that provide colors for:
 * - `borderColor`: The color of the checkbox's border.
 * - `fillColor`: The background color of the checkbox.
 * - `checkmarkColor`: The color of the checkmark inside the checkbox.
 *
 * States:
 * - `ENABLED`: When the checkbox is active.
 * - `DISABLED`: When the checkbox is non-interactive and grayed out.
 * - `ERROR`: When the checkbox is in an error state.
 */
enum class CheckboxState(
    /**
     * The color of the checkbox's border, provided as a `@Composable` function.
     */
    val borderColor: @Composable () -> Color,

    /**
     * The background color of the checkbox, provided as a `@Composable` function.
     */
    val fillColor: @Composable () -> Color,

    /**
     * The color of the checkmark inside the checkbox, provided as a `@Composable` function.
     */
    val checkmarkColor: @Composable () -> Color
) {
    /**
     * The enabled state: Active and selectable checkbox.
     */
    ENABLED(
        { YettelTheme.colors.border.default },              // border color
        { YettelTheme.colors.surface.selected },            // fill color
        { YettelTheme.colors.surface.defaultWhite }         // checkmark color
    ),

    /**
     * The disabled state: Grayed-out, non-interactive checkbox.
     */
    DISABLED(
        { YettelTheme.colors.surface.disabled },          // border color
        { YettelTheme.colors.surface.disabled },          // fill color
        { YettelTheme.colors.icon.disabled }               // checkmark color
    ),

    /**
     * The error state: Checkbox indicates an error.
     */
    ERROR(
        { YettelTheme.colors.border.error },                // border color
        { YettelTheme.colors.surface.defaultWhite },        // fill color
        { YettelTheme.colors.surface.checkboxError }        // checkmark color
    )
}
