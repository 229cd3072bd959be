/*
 * Colour set for a text view chosen by ViewState, where DEFAULT falls back to the active colours.
 */
package com.talrimex.mytelenor.genesys.model

import android.graphics.Color
import android.graphics.drawable.Drawable

/**
 * Background colours are fixed after construction, while the text colours and drawable can be
 * reassigned; shadowColor defaults to blue.
 */
class YtelTextViewTheme(val backgroundActiveColor: Int, val backgroundInactiveColor: Int, var textActiveColor: Int, var textInactiveColor: Int, var viewBackgroundDrawable: Drawable?, val shadowColor: Int = Color.BLUE) {

    fun getBackgroundColor(forState: ViewState) : Int {
        return when(forState) {
            ViewState.ACTIVE -> backgroundActiveColor
            ViewState.INACTIVE -> backgroundInactiveColor
            ViewState.DEFAULT -> backgroundActiveColor
        }
    }

    fun getTextColor(forState: ViewState) : Int {
        return when(forState) {
            ViewState.ACTIVE -> textActiveColor
            ViewState.INACTIVE -> textInactiveColor
            ViewState.DEFAULT -> textActiveColor
        }
    }
}
