/*
 * Contract the view model uses to call back into its text view: setup once the theme is built, and
 * update to re-render for a ViewState.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_text_view

import android.util.AttributeSet
import androidx.annotation.IdRes
import com.talrimex.mytelenor.genesys.model.ViewState

interface IYtelTextView {
    fun setup(attrs: AttributeSet?)

    fun update(state: ViewState)

    fun setText(text: String)

    fun setTextColorResource(@IdRes color: Int)

    fun setTextResource(@IdRes text: Int)
}
