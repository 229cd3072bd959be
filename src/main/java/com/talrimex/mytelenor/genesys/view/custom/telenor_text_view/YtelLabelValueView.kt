/*
 * Shows a label and a value in two text views, filled from XML attributes during construction or
 * later through the label and value properties. Every constructor inflates the binding before
 * calling setup, because setup assigns through the property setters, which write into the binding.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_text_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewTelenorLabelValueViewLayoutBinding

class YtelLabelValueView : FrameLayout {
    val viewBinding: ViewTelenorLabelValueViewLayoutBinding

    constructor(context: Context) : super(context) {
        viewBinding = ViewTelenorLabelValueViewLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewTelenorLabelValueViewLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewBinding = ViewTelenorLabelValueViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(
                this,
                R.styleable.TelenorLabelValueView
            )

            with(typedArray) {
                // Indexes 0 and 1 are positions within the TelenorLabelValueView styleable array;
                // getString gives null for an attribute left out of the XML, and a null label
                // leaves the inflated text as it is.
                label = getString(0)
                value = getString(1)
            }
            typedArray.recycle()
        }
    }

    /**
     * The getter reads the TextView rather than the backing field, so it returns "" instead of
     * null when nothing was set.
     */
    var label: String? = null
        get() = viewBinding.textViewLabel.text.toString()
        set(value) {
            field = value
            value?.apply {
                viewBinding.textViewLabel.text = this
            }
        }

    var value: String? = null
        get() = viewBinding.textViewValue.text.toString()
        set(value) {
            field = value
            // Unlike label, a null value clears the text, and reading it back then yields "".
            viewBinding.textViewValue.text = field ?: ""
        }
}
