/*
 * Wraps an inflated edit text with a pencil icon in a RelativeLayout. The init block sets the Done
 * IME action, makes the pencil focus the field and open the soft keyboard, and picks the text
 * colour and background from ThemeManager's dark-mode flag. The text property, getTextCharSequence
 * and setText all read or write the inner field. setEnabled keeps the inner field and the pencil's
 * visibility in step with this view's own enabled state.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.showSoftInput
import com.talrimex.mytelenor.genesys.databinding.ViewTelenorEdittextBinding
import com.talrimex.mytelenor.genesys.extension.getColor
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toEditable
import com.talrimex.mytelenor.genesys.extension.visible

class YtelEditText @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defaultStyle: Int = 0
) : RelativeLayout(context, attributeSet, defaultStyle) {

    val viewBinding: ViewTelenorEdittextBinding =
            ViewTelenorEdittextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        viewBinding.pencilIcon.setOnClickListener{
            viewBinding.editText.requestFocus()
            viewBinding.editText.showSoftInput()
        }
        // The theme is checked once, at construction, so a later mode change does not restyle an
        // existing view.
        if (ThemeManager.isDarkMode()) {
            viewBinding.editText.setTextColor(getColor(R.color.inputContentTextColorDark))
            viewBinding.editText.setBackgroundResource(R.drawable.topup_phone_number_background_dark)
        }else{
            viewBinding.editText.setTextColor(getColor(R.color.inputContentTextColorLight))
            viewBinding.editText.setBackgroundResource(R.drawable.background_input_edit_text)
        }
    }


    /**
     * Exposes the inner field's live Editable buffer, so changes made through it change the field
     * directly.
     */
    var text: Editable
        get() = viewBinding.editText.text
        set(value) {
            viewBinding.editText.text = value
        }

    fun getTextCharSequence(): CharSequence {
        return viewBinding.editText.text
    }

    /**
     * A null argument clears the field, because TextView treats null text as empty.
     */
    fun setText(it:String?) {
        viewBinding.editText.text = it?.toEditable()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.editText.isEnabled = enabled
        // While disabled, the pencil is removed with gone, so its focus-and-keyboard listener
        // cannot be tapped.
        if (enabled) viewBinding.pencilIcon.visible() else viewBinding.pencilIcon.gone()
    }

}
