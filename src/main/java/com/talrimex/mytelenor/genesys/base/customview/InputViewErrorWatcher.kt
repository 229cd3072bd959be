package com.talrimex.mytelenor.genesys.base.customview

import android.text.Editable
import android.text.TextWatcher
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView

/**
 * Clears the error shown under the input view as soon as its text is edited.
 */
class InputViewErrorWatcher(private val inputView: YtelInputView) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        inputView.error = null
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
