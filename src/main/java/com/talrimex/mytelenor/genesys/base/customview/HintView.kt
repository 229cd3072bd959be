/*
 * A row that shows an icon, a label and a value. The constructor reads styled attributes for the
 * icon, its tint and both texts, shows them through setHintText, and then gives the label and
 * value a fixed text color. The text setters resolve localization keys through the shared
 * localisation manager and decide whether the label is shown. Calls made after construction
 * overwrite what the attributes set.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ViewHintBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

class HintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding : ViewHintBinding = ViewHintBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are read by index: 0 is the icon (default check_mark), 1 the tint, 2 the
        // label text and 3 the value text.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HintView)
        val defaultIconResource = typedArray.getResourceId(
            0,
            R.drawable.check_mark
        )
        val valueText = typedArray.getString(3)
        val labelText = typedArray.getString(2)
        // Without a tint attribute, the icon uses the same color as the label and value text.
        val iconTint = typedArray.getColor(1, ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))

        viewBinding.icon.setImageResource(defaultIconResource)
        viewBinding.icon.setColorFilter(iconTint)
        setHintText(valueText, labelText)
        typedArray.recycle()
        // Label and value colors are always set here; no attribute controls them.
        viewBinding.label.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
        viewBinding.value.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))

    }

    // Texts starting with "loc:" are localization keys and get resolved.
    fun setHintText(hintText: String?, hintLabel: String?) {
        // The whole string, including its "loc:" prefix, is passed as the key to getText.
        var label = hintLabel
        // A null or empty label hides the label view and still writes that null or empty text into
        // it.
        if (!label.isNullOrEmpty()) {
            if (label.startsWith("loc:")) {
                label = DependencyFactory.localisationManager.getText(label)
            }
            viewBinding.label.visible()
        } else {
            viewBinding.label.gone()
        }

        viewBinding.label.text = label
        // The value view is never hidden here; a null or empty value only blanks its text.
        viewBinding.value.text = if (!hintText.isNullOrEmpty() && hintText.startsWith("loc:")) {
            DependencyFactory.localisationManager.getText(hintText)
        } else {
            hintText
        }
    }

    fun setHintTextResource(hintTextResource: Int?, hintLabelResource: Int?) {
        // When hintLabelResource is null, let does not run, so the elvis branch hides the label.
        hintLabelResource?.let {
            val labelTextValue = resources.getString(it)
            val localizedString = if (labelTextValue.startsWith("loc:")) {
                DependencyFactory.localisationManager.getText(labelTextValue)
            } else {
                labelTextValue
            }

            viewBinding.label.text = localizedString
            viewBinding.label.visible()
        } ?: viewBinding.label.gone()

        // A null value resource leaves the value's current text as it is.
        hintTextResource?.let{
            val valueTextValue = resources.getString(it)

            viewBinding.value.text = if (valueTextValue.startsWith("loc:")) {
                DependencyFactory.localisationManager.getText(valueTextValue)
            } else {
                valueTextValue
            }
        }
    }

    /**
     * Without a tint, any color filter set earlier, such as the one from the constructor, stays on
     * the icon; the icon is made visible on every call.
     */
    fun setIcon(
        @DrawableRes resource: Int,
        @ColorInt tint: Int? = null
    ) {
        viewBinding.icon.setImageResource(resource)
        tint?.let {
            viewBinding.icon.setColorFilter(it)
        }
        setIconVisibility(VISIBLE)
    }

    /**
     * Takes the View constants VISIBLE, INVISIBLE or GONE.
     */
    fun setIconVisibility(visibility: Int) {
        viewBinding.icon.visibility = visibility
    }
}
