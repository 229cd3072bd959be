/*
 * Picks the colors, keyboard type and visual transformation for a text field from its state and
 * variant. The four color getters are composable because they read YettelTheme.colors, so they can
 * only be called during composition. The keyboard and transformation getters are plain functions
 * that can be called anywhere. Nothing is stored between calls: each result depends only on its
 * arguments and the current theme.
 */
package com.talrimex.mytelenor.genesys.ui.custom.textField

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.custom.textField.transformation.PhoneNumberVisualTransformation
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldState
import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant

internal object TextFieldHelper {

    @Composable
    fun getBorderColor(
        state: TextFieldState,
        isSelected: Boolean
    ): Color {
        // Branches are checked top to bottom, so ERROR and WARNING beat selection: state ERROR
        // with isSelected true yields border.error, not border.selected.
        return when {
            state == TextFieldState.ERROR -> YettelTheme.colors.border.error
            state == TextFieldState.WARNING -> YettelTheme.colors.border.warning
            isSelected -> YettelTheme.colors.border.selected
            else -> YettelTheme.colors.border.default
        }
    }

    @Composable
    fun getSurfaceColor(
        state: TextFieldState
    ): Color {
        // Only DISABLED changes the surface; ERROR and WARNING keep the white surface and show
        // only through the border.
        return when (state) {
            TextFieldState.DISABLED -> YettelTheme.colors.surface.disabled
            else -> YettelTheme.colors.surface.defaultWhite
        }
    }

    @Composable
    fun getSearchPrefixIconColor(
        state: TextFieldState
    ): Color {
        return when (state) {
            TextFieldState.DISABLED -> YettelTheme.colors.icon.disabled
            else -> YettelTheme.colors.icon.default
        }
    }

    @Composable
    fun getHelperTextColor(
        state: TextFieldState
    ): Color {
        return when (state) {
            // Only WARNING gets the default text color; every other state, ERROR included, falls
            // to secondary.
            TextFieldState.WARNING -> YettelTheme.colors.text.default

            else -> YettelTheme.colors.text.secondary
        }
    }

    fun getKeyboardType(
        variant: TextFieldVariant
    ): KeyboardType {
        return when (variant) {
            // NUMBER and PHONE share the number keyboard, and any variant not listed gets
            // Unspecified.
            TextFieldVariant.NUMBER,
            TextFieldVariant.PHONE -> KeyboardType.Number
            TextFieldVariant.PASSWORD -> KeyboardType.Password
            TextFieldVariant.PASSWORD_NUMBER -> KeyboardType.NumberPassword
            else -> KeyboardType.Unspecified
        }
    }

    fun getVisualTransformation(
        variant: TextFieldVariant,
        showPassword: Boolean
    ): VisualTransformation {
        return when (variant) {
            // A new PhoneNumberVisualTransformation is built on each call.
            TextFieldVariant.PHONE -> PhoneNumberVisualTransformation()
            TextFieldVariant.PASSWORD,
            TextFieldVariant.PASSWORD_NUMBER -> {
                // showPassword only matters for the two password variants; true shows the raw
                // text, false masks it.
                if (showPassword) VisualTransformation.None
                else PasswordVisualTransformation()
            }
            else -> VisualTransformation.None
        }
    }
}
