/*
 * A phone-number input that accepts only digits, caps input at 15 characters and regroups the
 * digits with spaces on each edit while trying to keep the cursor in place. Every constructor
 * applies the same theme, font, input type and filters, then installs its own TextWatcher. In that
 * watcher, beforeTextChanged snapshots the old text and onTextChanged tracks the cursor,
 * reformatting when isFormatted fails. afterTextChanged then forces the text to start with the
 * phone_number_prefix string through setStyle, places the cursor and passes the final text to
 * afterTextChangedHandler.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.insert
import com.talrimex.mytelenor.genesys.extension.getColor
import com.talrimex.mytelenor.genesys.manager.FontManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_edit_text.YtelEditText

class PhoneNumberEditText : YtelEditText {

    /**
     * Holds the text as it was just before the current edit. It is compared with the new text to
     * estimate cursor movement when the selection cannot be read.
     */
    private var textBeforeChange = ""
    /**
     * Carries the cursor position from onTextChanged to afterTextChanged. When selectionEnd reads
     * 0, it is also the base for the next estimate.
     */
    private var cursorIndex: Int = 0

    constructor(context: Context) : super(context) {
        setupTheme()
        typeface = FontManager.getRegularFont(context)
        inputType = InputType.TYPE_CLASS_PHONE
        maxLines = 1
        filters = arrayOf(InputFilter.LengthFilter(15))
        keyListener = DigitsKeyListener.getInstance("0123456789")
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textBeforeChange = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // When selectionEnd is 0, the position is estimated from the previous cursorIndex,
                // using +1 if the text grew, -1 if it shrank and 0 otherwise. For example,
                // cursorIndex 5 and "123" becoming "1234" gives 6.
                cursorIndex = if(selectionEnd != 0) selectionEnd else {
                     cursorIndex + calculateCursorIncrement(textBeforeChange, s.toString())
                }
                // Text whose spaces already sit where isFormatted expects them is left alone. Only
                // badly spaced text is rewritten.
                if (isFormatted(s.toString())) return
                // Detached while reformatting so the new text does not re-enter this watcher
                removeTextChangedListener(this)
                setText(formatPhoneNumber(s.toString()))
                addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    if (!setStyle()) {
                        // Moves the cursor one step right, never past the end, to step over a
                        // space the reformat may have added. When setStyle returned true, it has
                        // already put the cursor at the end.
                        if (cursorIndex<(text?.length ?: 0)){
                            cursorIndex += 1
                        }
                        setSelection(cursorIndex)
                    }
                } catch (exception: IndexOutOfBoundsException) { }
                afterTextChangedHandler?.invoke(s.toString())
            }
        })
    }

    /**
     * Same setup as the other constructors, except that its watcher advances the cursor only when
     * onTextChanged actually reformatted the text.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupTheme()
        typeface = FontManager.getRegularFont(context)
        inputType = InputType.TYPE_CLASS_PHONE
        maxLines = 1
        filters = arrayOf(InputFilter.LengthFilter(15))
        keyListener = DigitsKeyListener.getInstance("0123456789")
        addTextChangedListener(object : TextWatcher {
            // True when the last onTextChanged rewrote the text. afterTextChanged reads it during
            // the same edit.
            private var reformatted = false

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textBeforeChange = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                cursorIndex = if(selectionEnd != 0) selectionEnd else {
                    cursorIndex + calculateCursorIncrement(textBeforeChange, s.toString())
                }
                reformatted = !isFormatted(s.toString())
                if (!reformatted) return
                // Detached while reformatting so the new text does not re-enter this watcher
                removeTextChangedListener(this)
                setText(formatPhoneNumber(s.toString()))
                addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    if (!setStyle()) {
                        // A plain edit that needed no reformat keeps cursorIndex exactly as taken
                        // from selectionEnd, instead of moving it one step right as the other
                        // constructors' watchers do.
                        if (reformatted && cursorIndex<(text?.length ?: 0)){
                            cursorIndex += 1
                        }
                        setSelection(cursorIndex)
                    }
                } catch (exception: IndexOutOfBoundsException) { }
                afterTextChangedHandler?.invoke(s.toString())
            }
        })
    }

    /**
     * Used when the view is inflated with a default style attribute. Its watcher behaves like the
     * single-argument constructor's.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupTheme()
        typeface = FontManager.getRegularFont(context)
        inputType = InputType.TYPE_CLASS_PHONE
        maxLines = 1
        filters = arrayOf(InputFilter.LengthFilter(15))
        keyListener = DigitsKeyListener.getInstance("0123456789")
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textBeforeChange = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                cursorIndex = if(selectionEnd != 0) selectionEnd else {
                    cursorIndex + calculateCursorIncrement(textBeforeChange, s.toString())
                }
                if (isFormatted(s.toString())) return
                // Detached while reformatting so the new text does not re-enter this watcher
                removeTextChangedListener(this)
                setText(formatPhoneNumber(s.toString()))
                addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    if (!setStyle()) {
                        if (cursorIndex<(text?.length ?: 0)){
                            cursorIndex += 1
                        }
                        setSelection(cursorIndex)
                    }
                } catch (exception: IndexOutOfBoundsException) { }
                afterTextChangedHandler?.invoke(s.toString())
            }
        })
    }

    /**
     * Only the sign of the length difference matters. Pasting three digits still yields +1, and
     * replacing one digit with another yields 0.
     */
    private fun calculateCursorIncrement(textBeforeChange: String, textAfterChange: String): Int{
        return when{
            textBeforeChange.length > textAfterChange.length -> -1
            textBeforeChange.length < textAfterChange.length -> 1
            else -> 0
        }
    }
    // Inserts spaces after the 3rd, 5th and 8th digit, depending on the length
    private fun formatPhoneNumber(phoneNumber: String): String{
        // Spaces are stripped first, so the digits are regrouped from scratch. 4–5 digits get one
        // space, 6–8 get two and 9–12 get three, while any other count returns the input
        // unchanged, spaces included.
        val phone = phoneNumber.replace(" ", "")
        val length = phone.length
        return when{
            (4..5).contains(length) -> {
                phone.insert(" ", 3)
            }
            (6..8).contains(length) -> {
                phone.insert(" ", 3).insert(" ", 6)
            }
            (9..12).contains(length) -> {
                phone.insert(" ", 3).insert(" ", 6).insert(" ", 10)
            }
            else -> phoneNumber
        }
    }
    /**
     * Judged on the length including spaces. Up to 3 characters must contain no space, 4–6 need a
     * space at index 3, 7–10 also at 6, and 11–15 also at 10; anything longer counts as
     * unformatted. For example, "123 45" passes, while "12345" fails and is regrouped.
     */
    private fun isFormatted(phoneNumber: String) : Boolean{
        val length = phoneNumber.count()
        return when{
            (0..3).contains(length) -> !phoneNumber.contains(' ')
            (4..6).contains(length) -> phoneNumber[3] == ' '
            (7..10).contains(length) -> (phoneNumber[3] == ' ') && (phoneNumber[6] == ' ')
            (11..15).contains(length) -> phoneNumber[3] == ' ' && phoneNumber[6] == ' ' && phoneNumber[10] == ' '
            else -> false
        }
    }

    /**
     * Any text not starting with the phone_number_prefix string is replaced by the prefix alone,
     * with the cursor at its end. Returning true then tells the caller to skip its own cursor
     * placement.
     */
    private fun setStyle(): Boolean =
        if (!text.toString().startsWith(resources.getString(R.string.phone_number_prefix))) {
            setText(R.string.phone_number_prefix)
            setSelection(text?.length ?: 0)
            true
        } else {
            false
        }

    /**
     * The dark input text colour is used only when the app is in dark mode and this view's
     * useDarkMode flag is set. Otherwise the light colour applies.
     */
    private fun setupTheme() {
        setBackgroundResource(R.drawable.background_input_edit_text)
        if (ThemeManager.isDarkMode() && this.useDarkMode) {
            setTextColor(getColor(R.color.inputContentTextColorDark))
        } else {
            setTextColor(getColor(R.color.inputContentTextColorLight))
        }
    }
}
