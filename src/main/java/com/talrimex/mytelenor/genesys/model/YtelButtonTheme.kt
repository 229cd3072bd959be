/*
 * Colour, drawable and padding settings for a button, chosen by ButtonState: each getter returns
 * the inactive variant only for INACTIVE and the active variant for every other state.
 */
package com.talrimex.mytelenor.genesys.model

import android.graphics.drawable.Drawable

import com.talrimex.mytelenor.genesys.view.custom.telenor_button.ButtonState

/**
 * Only the background colour, text colour and background drawable vary by state; padding, text
 * appearance, ripple, end drawable and progress bar colour each hold a single value.
 */
class YtelButtonTheme(
        var bgDrawableEnabled: Drawable? = null,
        var bgDrawableDisabled: Drawable? = null,
        var backgroundActiveColor: Int,
        var backgroundInactiveColor: Int,
        var textActiveColor: Int,
        var textInactiveColor: Int,
        var drawableEnd: Drawable? = null,
        var paddingHorizontal: Int? = null,
        var paddingVertical: Int? = null,
        var resourceIdTextAppearance: Int? = null,
        var progressBarActiveColor: Int,
        var rippleColor: Int? = null,
        var isLink: Boolean = false) {

    fun getBackgroundColor(forState: ButtonState): Int =
        if (forState == ButtonState.INACTIVE) backgroundInactiveColor else backgroundActiveColor

    fun getTextColor(forState: ButtonState): Int =
        if (forState == ButtonState.INACTIVE) textInactiveColor else textActiveColor

    /**
     * Either drawable may be null, and the caller then gets null for that state.
     */
    fun getBackgroundDrawable(forState: ButtonState): Drawable? =
        if (forState == ButtonState.INACTIVE) bgDrawableDisabled else bgDrawableEnabled
}
