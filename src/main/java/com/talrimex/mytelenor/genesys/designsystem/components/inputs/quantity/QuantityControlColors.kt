/*
 * Builds the theme colors for a quantity stepper from a selection flag and a QuantityControlState,
 * and picks the tint for each of its two step buttons. The companion's invoke reads YettelTheme
 * during composition, so a value can only be made inside a composable. The resulting immutable
 * value then answers tint queries for decrement and increment without further theme access.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.quantity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Immutable
data class QuantityControlColors(
    val border: Color,
    val background: Color,
    val text: Color,
    val icon: Color,
    val iconDisabled: Color,
    val iconDisabledSecondary: Color,
) {
    // A fully disabled control keeps the disabled tint; otherwise an unavailable step uses the secondary disabled tint
    fun getDecrementIconTint(canDecrement: Boolean): Color = when {
        // A fully disabled control is recognised by color equality, since invoke sets icon to the
        // disabled icon color only for the DISABLED state.
        icon == iconDisabled -> iconDisabled
        !canDecrement -> iconDisabledSecondary
        else -> icon
    }

    // A fully disabled control keeps the disabled tint; otherwise an unavailable step uses the secondary disabled tint
    fun getIncrementIconTint(canIncrement: Boolean): Color = when {
        icon == iconDisabled -> iconDisabled
        !canIncrement -> iconDisabledSecondary
        else -> icon
    }

    companion object {
        @Composable
        private fun getBackgroundColor(
            state: QuantityControlState,
        ): Color {
            return when (state) {
                QuantityControlState.DISABLED -> YettelTheme.colors.surface.disabled
                else -> YettelTheme.colors.surface.defaultWhite
            }
        }

        @Composable
        private fun getBorderColor(selected: Boolean, state: QuantityControlState): Color {
            return when {
                // ERROR is checked first, so selected=true together with ERROR still yields the
                // error border.
                state == QuantityControlState.ERROR -> YettelTheme.colors.border.error
                // Either the selected flag or the SELECTED state gives the selected border, so a
                // DEFAULT control with selected=true looks the same as a SELECTED one.
                state == QuantityControlState.SELECTED || selected -> YettelTheme.colors.border.selected
                else -> YettelTheme.colors.border.default
            }
        }

        @Composable
        private fun getIconColor(state: QuantityControlState): Color {
            return when (state) {
                QuantityControlState.DISABLED -> YettelTheme.colors.icon.disabled
                else -> YettelTheme.colors.icon.default
            }
        }

        @Composable
        private fun getTextColor(state: QuantityControlState): Color {
            return when (state) {
                QuantityControlState.DISABLED -> YettelTheme.colors.text.disabled
                else -> YettelTheme.colors.text.default
            }
        }

        /**
         * Callers can write QuantityControlColors(selected, state) as if it were a constructor.
         * iconDisabled and iconDisabledSecondary come from the theme whatever the state, so the
         * tint methods can fall back to them.
         */
        @Composable
        operator fun invoke(selected: Boolean, controlState: QuantityControlState) = QuantityControlColors(
            border = getBorderColor(selected, controlState),
            background = getBackgroundColor(controlState),
            text = getTextColor(controlState),
            icon = getIconColor(controlState),
            iconDisabled = YettelTheme.colors.icon.disabled,
            iconDisabledSecondary = YettelTheme.colors.icon.disabledSecondary,
        )
    }
}
