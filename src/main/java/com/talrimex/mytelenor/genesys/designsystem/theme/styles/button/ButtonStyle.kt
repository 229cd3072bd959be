/*
 * Bundles composable providers for a button's colors, text style and loader gradient with a fixed
 * ButtonSize, and picks among them by state. Each getter takes the same three flags, isLoading,
 * isPressed and isDisabled, and calls exactly one provider or the theme, so it must run inside
 * composition. Loading hides icon and text with the theme's transparent color, while disabled wins
 * for background and border.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.GradientColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

data class ButtonStyle(
    val backgroundColor: @Composable () -> Color,
    val pressedBackgroundColor: @Composable () -> Color,
    val disabledBackgroundColor: @Composable () -> Color,
    val borderColor: @Composable () -> Color,
    val disabledBorderColor: @Composable () -> Color,
    val textColor: @Composable () -> Color,
    val pressedTextColor: @Composable () -> Color,
    val disabledTextColor: @Composable () -> Color,
    val textStyle: @Composable () -> TextStyle,
    val iconColor: @Composable () -> Color,
    val disabledIconColor: @Composable () -> Color,
    val loaderGradient: @Composable () -> GradientColor?,
    val buttonSize: ButtonSize
) {

    /**
     * True only when the loader gradient provider returns a non-null gradient.
     */
    @Composable
    fun canHaveIconAndLoaderState() = loaderGradient() != null

    @Composable
    fun getBackgroundColor(isLoading: Boolean, isPressed: Boolean, isDisabled: Boolean): Color {
        // Disabled wins over everything; loading reuses the pressed background, so isLoading=true,
        // isPressed=false gives pressedBackgroundColor.
        return if (isDisabled) {
            disabledBackgroundColor()
        } else if (isLoading || isPressed) {
            pressedBackgroundColor()
        } else {
            backgroundColor()
        }
    }

    @Composable
    fun getBorderColor(isLoading: Boolean, isPressed: Boolean, isDisabled: Boolean): Color {
        // Only the disabled flag changes the border; pressed and loading both fall through to
        // borderColor.
        return if (isDisabled) {
            disabledBorderColor()
        } else if (isPressed || isLoading) {
            borderColor()
        } else {
            borderColor()
        }

    }

    @Composable
    fun getIconColor(isLoading: Boolean, isPressed: Boolean, isDisabled: Boolean): Color {
        // The icon is hidden while the loader is shown
        return if (isLoading) {
            // Loading is checked before disabled, so a disabled button that is loading still gets
            // transparent.
            YettelTheme.colors.transparent
        } else if (isDisabled) {
            disabledIconColor()
        } else if (isPressed) {
            iconColor()
        } else {
            iconColor()
        }

    }

    @Composable
    fun getTextColor(isLoading: Boolean, isPressed: Boolean, isDisabled: Boolean): Color {
        // The text is hidden while the loader is shown
        return if (isLoading) {
            YettelTheme.colors.transparent
        } else if (isDisabled) {
            disabledTextColor()
        } else if (isPressed) {
            // Unlike the icon, a pressed button switches its text to pressedTextColor.
            pressedTextColor()
        } else {
            textColor()
        }

    }

}
