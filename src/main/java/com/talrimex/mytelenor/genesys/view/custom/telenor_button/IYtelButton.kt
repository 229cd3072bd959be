/*
 * Implemented by the button view. YtelButtonViewModel calls setup last in its own setup, and
 * updateColorState on state changes.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_button

import androidx.annotation.IdRes

interface IYtelButton {
    fun setup()
    fun setText(text: String)
    fun setText(@IdRes textResource: Int)
    fun setOnclickListener(onClickListener: YtelOnClickListener)
    fun update(buttonState: ButtonState)
    fun updateColorState(buttonState: ButtonState)
}
