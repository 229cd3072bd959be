/*
 * Models button variants that each pass a value, an optional drawable and a description up to one
 * shared base, so renderers can read any variant uniformly.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp

sealed class ButtonType(
    val value: Any,
    @DrawableRes val icon: Int? = null,
    val desc: String? = null,
) {
    data class FullWidth(val label: String, @DrawableRes val iconResId: Int? = null) :
        ButtonType(label, iconResId, null)

    data class Fluid(
        val label: String,
        @DrawableRes val iconResId: Int? = null,
        val customHorizontalPadding: Dp? = null,
    ) :
        ButtonType(label, iconResId, null)

    /**
     * Passes Unit as the value because there is no label; only this variant needs an icon.
     */
    data class IconOnly(@DrawableRes val iconResId: Int, val contentDescription: String?) :
        ButtonType(Unit, iconResId, contentDescription)
}
