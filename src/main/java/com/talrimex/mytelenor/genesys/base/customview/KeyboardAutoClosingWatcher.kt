/*
 * A TextWatcher that enables a button only while an EditText holds exactly desiredLength
 * characters. It also hides the soft keyboard when that length is reached. Only afterTextChanged
 * acts.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.talrimex.mytelenor.genesys.core.extension.hideSoftInput

class KeyboardAutoClosingWatcher(private var desiredLength: Int, private var watchedText: EditText,  private val buttonToEnable: View): TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // Counts the watched field's current text rather than s. With desiredLength 4, "123"
        // disables the button, "1234" enables it and closes the keyboard, and "12345" disables it
        // again.
        buttonToEnable.isEnabled = watchedText.text.count() == desiredLength
        if (watchedText.text.count() == desiredLength)
            watchedText.hideSoftInput()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
