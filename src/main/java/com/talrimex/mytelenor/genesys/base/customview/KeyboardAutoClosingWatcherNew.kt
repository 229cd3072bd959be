/*
 * A TextWatcher that enables a button while an EditText holds exactly one of two accepted lengths,
 * and hides the soft keyboard when either length is reached. The beforeTextChanged and
 * onTextChanged callbacks do nothing.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.talrimex.mytelenor.genesys.core.extension.hideSoftInput

class KeyboardAutoClosingWatcherNew(private var desiredLength1: Int,private var desiredLength2: Int, private var watchedText: EditText,  private val buttonToEnable: View): TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // With lengths 10 and 12, text of 10 or 12 characters enables the button and 11 disables
        // it. Every other length disables it too.
        buttonToEnable.isEnabled = watchedText.text.count() == desiredLength1 || watchedText.text.count() == desiredLength2
        if (watchedText.text.count() == desiredLength1)
            watchedText.hideSoftInput()
        // When both lengths are equal, both checks match and hideSoftInput runs twice for the same
        // edit.
        if (watchedText.text.count() == desiredLength2)
            watchedText.hideSoftInput()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
