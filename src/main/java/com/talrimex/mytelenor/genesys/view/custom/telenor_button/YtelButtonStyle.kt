/*
 * Enum that pairs each button style with color resource IDs for active and inactive backgrounds
 * and text, plus a shadow color, and maps a ButtonState to the matching ID. The values are
 * resource IDs, not colors, so they must be resolved against a Context before drawing.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_button

import androidx.annotation.ColorRes

import com.talrimex.mytelenor.genesys.R

enum class YtelButtonStyle(
    @ColorRes val backgroundActiveColor: Int,
    @ColorRes val backgroundInactiveColor: Int,
    @ColorRes val textActiveColor: Int,
    @ColorRes val textInactiveColor: Int,
    @ColorRes val shadowColor: Int

) {

    BLUE(
        R.color.telenor_blue,
        R.color.colorButtonDisabled,
        R.color.white,
        R.color.black_40,
        R.color.black
    ),
    GREEN(
        R.color.ctaGreen,
        R.color.colorButtonDisabled,
        R.color.white,
        R.color.black_40,
        R.color.black
    ),
    ;

    @ColorRes
    fun getBackgroundColor(forState: ButtonState): Int {
        return when (forState) {
            ButtonState.DEFAULT -> this.backgroundActiveColor
            ButtonState.ACTIVE -> this.backgroundActiveColor
            ButtonState.INACTIVE -> this.backgroundInactiveColor
        }
    }

    @ColorRes
    fun getTextColor(forState: ButtonState): Int {
        return when (forState) {
            ButtonState.DEFAULT -> this.textActiveColor
            ButtonState.ACTIVE -> this.textActiveColor
            ButtonState.INACTIVE -> this.textInactiveColor
        }
    }

}
