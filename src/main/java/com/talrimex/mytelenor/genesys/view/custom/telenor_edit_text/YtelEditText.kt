/*
 * Turns an edit text into a phone field once its input type is set to the phone class: digits
 * only, at most 15 characters, a fixed prefix from the string resources, and spaces regrouped as
 * the user types. One TextWatcher drives this. beforeTextChanged saves the old text, onTextChanged
 * tracks the cursor and rewrites unformatted text, and afterTextChanged restores the prefix and
 * cursor and then calls afterTextChangedHandler. cursorIndex and textBeforeChange carry state
 * between these callbacks. phoneNumber returns the text with all spaces removed.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_edit_text

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.Log
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.insert

open class YtelEditText: BaseEditText {
    /**
     * Cursor position carried between watcher callbacks; set in onTextChanged and advanced in
     * afterTextChanged.
     */
    private var cursorIndex = 0
    private var textBeforeChange = ""

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Only the direction of the length change counts, not its size: "123" to "1" gives -1, and
     * "12" to "1234" gives +1.
     */
    private fun calculateCursorIncrement(beforeChange: String, onChange: String) : Int {
        return when {
            (beforeChange.length > onChange.length) -> -1
            (beforeChange.length < onChange.length) -> +1
            else -> 0
        }
    }

    /**
     * Spaces are stripped first. Lengths 4–5 then get one space, 6–8 get two and 9–12 get three,
     * at the positions 3, 6 and 10 passed to insert. Any other length returns the original input
     * unchanged, spaces included.
     */
    private fun formatPhoneNumber(phoneNumber: String): String = phoneNumber.replace(" ", "").run {
        when (this.length) {
            in 4..5 -> this.insert(" ", 3)

            in 6..8 -> this.insert(" ", 3).insert(" ", 6)

            in 9..12 -> this.insert(" ", 3).insert(" ", 6).insert(" ", 10)

            else -> phoneNumber
        }
    }

    /**
     * Checks for spaces at indices 3, 6 and 10 according to length. For example, "123 45" (length
     * 6) counts as formatted, while any space at all in a text of up to 3 characters, or any
     * length over 15, does not.
     */
    private fun isFormatted(phoneNumber: String): Boolean = phoneNumber.length.run {
        when (this) {
            in 0..3 -> phoneNumber.contains(' ').not()

            in 4..6 -> {
                phoneNumber[3] == ' '
            }
            in 7..10 -> {
                phoneNumber[3] == ' ' && phoneNumber[6] == ' '
            }
            in 11..15 -> {
                phoneNumber[3] == ' ' && phoneNumber[6] == ' ' && phoneNumber[10] == ' '
            }
            else -> false
        }
    }

    /**
     * Returns true when it has replaced the whole text with the prefix and put the cursor at the
     * end, so the caller skips its own cursor placement.
     */
    private fun setStyle(): Boolean {
        val prefix = resources.getString(R.string.phone_number_prefix)
        val currentText = text.toString()
        if (currentText.startsWith(prefix).not()) {
            setText(R.string.phone_number_prefix)
            setSelection(text?.length ?: 0)
            return true
        }
        return false
    }

    private fun setupForPhoneInput() {
        maxLines = 1
        // The cap of 15 matches the longest length isFormatted can accept.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        // Only digits can be typed, so spaces come only from formatPhoneNumber through setText.
        keyListener = DigitsKeyListener.getInstance("0123456789")
        setStyle()

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                try {
                    if (setStyle().not()) {
                        // Moves the cursor one place right but not past the end; setSelection
                        // throws IndexOutOfBoundsException for an out-of-range index, which the
                        // catch absorbs so the handler below still runs.
                        if (cursorIndex < (text?.length ?: 0)) {
                            cursorIndex++
                        }
                        setSelection(cursorIndex)
                    }
                } catch (e: IndexOutOfBoundsException) {
                }
                afterTextChangedHandler?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textBeforeChange = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("SSSS", s.toString())
                // A selectionEnd of 0 is treated as unknown, so the position is estimated from the
                // previous index plus the direction of the length change.
                cursorIndex = selectionEnd.takeIf {
                    it != 0
                } ?: run {
                    cursorIndex + calculateCursorIncrement(textBeforeChange, s.toString())
                }
                if (isFormatted(s.toString())) return
                // The watcher is detached around setText so that writing the reformatted text does
                // not re-enter this callback.
                removeTextChangedListener(this)
                setText(formatPhoneNumber(s.toString()))
                addTextChangedListener(this)
            }
        })
    }

    // Trims surrounding spaces, then removes all remaining spaces
    val phoneNumber: String get() =
        text!!.toString().run {
            val str = this
            var startPosition = 0
            var endPosition = this.length - 1
            var isHandlingStartPosition = true
            // startPosition first moves right past leading spaces, then endPosition moves left
            // past trailing ones; for empty or all-space text the loop ends with start past end,
            // and the result is "".
            while (startPosition <= endPosition) {
                val charAtPosition = if (isHandlingStartPosition) str[startPosition] else str[endPosition]
                if (isHandlingStartPosition) {
                    if (charAtPosition != ' ') {
                        isHandlingStartPosition = false
                        continue
                    }
                    startPosition++
                } else {
                    if (charAtPosition != ' ') {
                        break
                    }
                    endPosition--
                }
            }
            return@run str.subSequence(startPosition, endPosition + 1).toString().replace(" ", "")
        }



    override fun setInputType(type: Int) {
        super.setInputType(type)
        when(type) {
            // Only an exact TYPE_CLASS_PHONE matches, not one combined with flags; each matching
            // call runs setupForPhoneInput and adds another watcher.
            InputType.TYPE_CLASS_PHONE, InputType.TYPE_CLASS_PHONE -> {
                setupForPhoneInput()
            }
        }
    }
}
