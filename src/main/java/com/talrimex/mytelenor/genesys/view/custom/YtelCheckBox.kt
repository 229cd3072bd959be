/*
 * Wraps a checkbox and its label into one view, whose text can come from a layout attribute, a
 * plain string or a link-bearing Spanned, and whose checkbox can take an error tint. Each
 * constructor runs setup after the binding is inflated. Setup reads the attribute text and lets a
 * label tap toggle the checkbox. setSelected and label taps both drive the checkbox's checked
 * state. Callers observe that state through the checkbox's own change listener or through
 * setOnCheckClickListener, which reports both box taps and label taps.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ViewCheckboxItemLayoutBinding

class YtelCheckBox : FrameLayout {

    /**
     * Property initializers run after the super constructor and before any secondary constructor
     * body, so the binding already exists when setup and the property setters use it.
     */
    val viewBinding =
        ViewCheckboxItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String? = null
        set(value) {
            field = value
            // Texts prefixed with "loc:" are resolved through the localisation manager
            if(text != null && text!!.startsWith("loc:")) {
                field = DependencyFactory.localisationManager.getText(text!!)
            }
            updateText()
        }

    var spanned: Spanned? = null
        set(value) {
            field = value
            updateSpannedText()
        }

    var error: String? = null
        set(value) {
            field = value
            // Only null restores the normal tint, so an empty string still counts as an error;
            // ThemeManager.errorColor is used as a color resource id, the same way as the
            // fallback.
            val colorResource = if (value != null) ThemeManager.errorColor else R.color.colorPrimaryDark
            CompoundButtonCompat.setButtonTintList(
                viewBinding.checkBoxInsuranceTermsAcceptAll,
                ColorStateList.valueOf(ContextCompat.getColor(context, colorResource))
            )
        }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        viewBinding.checkBoxInsuranceTermsAcceptAll.isChecked = selected
    }

    constructor(context: Context) : super(context) {
        setup(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(context, attrs)
    }

    fun setOnCheckChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        viewBinding.checkBoxInsuranceTermsAcceptAll.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Replaces the label listener installed by setup, so a label tap now toggles and then reports;
     * a direct box tap reports the state after the box has toggled itself.
     */
    fun setOnCheckClickListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener){
        viewBinding.checkBoxInsuranceTermsAcceptAll.setOnClickListener {
            onCheckedChangeListener.onCheckedChanged(viewBinding.checkBoxInsuranceTermsAcceptAll, viewBinding.checkBoxInsuranceTermsAcceptAll.isChecked)
        }
        // Tapping the label toggles the checkbox and reports the new state
        viewBinding.textViewCheckBoxText.setOnClickListener {
            // The checkbox's current checked state drives the toggle; the label's selected
            // flag follows it.
            it.isSelected = !viewBinding.checkBoxInsuranceTermsAcceptAll.isChecked
            viewBinding.checkBoxInsuranceTermsAcceptAll.isChecked = it.isSelected
            onCheckedChangeListener.onCheckedChanged(viewBinding.checkBoxInsuranceTermsAcceptAll, viewBinding.checkBoxInsuranceTermsAcceptAll.isChecked)
        }

    }

    private fun processAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.YettelCheckBox)
        text = typedArray.getString(0) ?: typedArray.getString(0)
        typedArray.recycle()
    }

    private fun setup(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            processAttributes(context, attrs)
        }
        // Without attributes, text is still null here, so the label starts empty; otherwise this
        // repeats what the text setter already displayed.
        viewBinding.textViewCheckBoxText.text = text
        viewBinding.textViewCheckBoxText.setOnClickListener {
            it.isSelected = !viewBinding.checkBoxInsuranceTermsAcceptAll.isChecked
            viewBinding.checkBoxInsuranceTermsAcceptAll.isChecked = it.isSelected
        }
    }

    private fun updateSpannedText() {
        viewBinding.textViewCheckBoxText.text = spanned
        viewBinding.textViewCheckBoxText.linksClickable = true
        // LinkMovementMethod lets taps reach clickable spans; updateText does not reset it, so it
        // stays on after switching back to plain text.
        viewBinding.textViewCheckBoxText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateText() {
        viewBinding.textViewCheckBoxText.text = text
        viewBinding.textViewCheckBoxText.linksClickable = true
    }

}
