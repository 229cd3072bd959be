/*
 * Provides an edit text whose hint and dark-mode flag come from XML attributes, with hints
 * prefixed "loc:" resolved through the localisation manager. It then picks light or dark text and
 * hint colours and sets a shared input background. Every constructor calls setup, so this styling
 * is applied at construction. It also reports a back-key release that arrives before the IME to an
 * optional listener, along with the current text.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_edit_text

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.extension.getColor

open class BaseEditText : AppCompatEditText {
    /**
     * Receives the back key event and the field's text when the user releases back while the view
     * has focus for input.
     */
    interface EditTextImeListener {
        fun onImeBack(
            ctrl: KeyEvent,
            text: String
        )
    }

    var imeListener: EditTextImeListener? = null
    /**
     * Stored but not called here; YtelEditText invokes it at the end of its afterTextChanged.
     */
    var afterTextChangedHandler: ((String) -> Unit)? = null
    open var useDarkMode = true

    constructor(context: Context): super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setup(attrs)
    }

    override fun onKeyPreIme(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Only ACTION_UP is forwarded, so one back press reports once rather than for both down
        // and up; super still runs, so default back handling continues.
        event?.apply {
            if (this.keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_UP) {
                imeListener?.onImeBack(this, text.toString())
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setup(attrs: AttributeSet?) {
        attrs?.also {
            val styledAttributes = context.obtainStyledAttributes(it, R.styleable.BaseEditText)

            // A default of true means dark colours apply unless the XML switches them off.
            useDarkMode = styledAttributes.getBoolean(1, true)

            // The "loc:" check is case-sensitive, since ignoreCase is false; other strings are
            // used literally, and a missing attribute gives a null hint.
            hint = styledAttributes.getString(0)?.run {
                if (startsWith("loc:", false)) {
                    DependencyFactory.localisationManager.getText(this)
                } else {
                    this
                }
            }
            styledAttributes.recycle()
        }

        // Dark colours need both the app theme in dark mode and this view's flag; with no attrs,
        // useDarkMode keeps its default of true.
        if (ThemeManager.isDarkMode() && useDarkMode) {
            setTextColor(getColor(R.color.inputContentTextColorDark))
            setHintTextColor(getColor(R.color.placeHolderColorDark))
        } else {
            setTextColor(getColor(R.color.inputContentTextColorLight))
            setHintTextColor(getColor(R.color.placeHolderColorLight))
        }

        setBackgroundResource(R.drawable.selector_background_input_edit_text)

    }

}
