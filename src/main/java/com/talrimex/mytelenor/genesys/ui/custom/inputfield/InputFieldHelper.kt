/*
 * Maps an input field's state and variant to theme colors, a keyboard type and a visual
 * transformation, keeping these choices out of the field composables. The @Composable functions
 * read YettelTheme, so they must be called during composition. getKeyboardType and
 * getVisualTransformation are plain functions and can be called anywhere.
 */
package com.talrimex.mytelenor.genesys.ui.custom.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.custom.textField.transformation.PhoneNumberVisualTransformation
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldState
import com.talrimex.mytelenor.genesys.ui.custom.inputfield.type.InputFieldVariant

object InputFieldHelper {

    @Composable
    fun getBorderColor(state: InputFieldState, isSelected: Boolean) = when (state) {
        // ERROR and WARNING are checked before isSelected, so a field with an error or warning
        // keeps that border even while selected.
        InputFieldState.ERROR -> YettelTheme.colors.border.error
        InputFieldState.WARNING -> YettelTheme.colors.border.warning
        else -> if (isSelected) YettelTheme.colors.border.selected else YettelTheme.colors.border.default
    }

    @Composable
    fun getHelperTextColor(state: InputFieldState) = when (state) {
        // Only WARNING gets the default text color; every other state, ERROR included, uses the
        // secondary color.
        InputFieldState.WARNING -> YettelTheme.colors.text.default
        else -> YettelTheme.colors.text.secondary
    }

    fun getKeyboardType(variant: InputFieldVariant) = when (variant) {
        InputFieldVariant.PASSWORD -> KeyboardType.Password
        InputFieldVariant.NUMBER -> KeyboardType.Number
        // PHONE uses the same numeric keyboard as NUMBER; the phone-style formatting comes from
        // getVisualTransformation, not from the keyboard.
        InputFieldVariant.PHONE -> KeyboardType.Number
        else -> KeyboardType.Unspecified
    }

    @Composable
    fun getSearchPrefixIconColor(state: InputFieldState) = when (state) {
        InputFieldState.DISABLED -> YettelTheme.colors.icon.disabled
        else -> YettelTheme.colors.icon.default
    }

    @Composable
    fun getSurfaceColor(state: InputFieldState) = when (state) {
        InputFieldState.DISABLED -> YettelTheme.colors.surface.disabled
        else -> YettelTheme.colors.surface.defaultWhite
    }

    fun getVisualTransformation(
        variant: InputFieldVariant,
        showPassword: Boolean
    ): VisualTransformation =
        if (variant == InputFieldVariant.PASSWORD && !showPassword) {
            // Masking applies only while showPassword is false; with showPassword true a PASSWORD
            // field fails the PHONE check too and falls through to None, showing plain text.
            PasswordVisualTransformation()
        } else if (variant == InputFieldVariant.PHONE) {
            PhoneNumberVisualTransformation()
        } else {
            VisualTransformation.None
        }
}
