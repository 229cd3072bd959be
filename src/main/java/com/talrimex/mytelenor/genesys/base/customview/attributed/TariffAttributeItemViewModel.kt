/*
 * Holds the display text for an attribute item view and calls the view's update whenever the text
 * changes. Initial text can come from the view's XML attributes through setup.
 */
package com.talrimex.mytelenor.genesys.base.customview.attributed

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory

class TariffAttributeItemViewModel(
    private val tariffAttributeItem: ITariffAttributeItem
) : ViewModel() {

    // Texts starting with "loc:" are localisation keys and get resolved before display
    var text: String? = null
        set(value) {
            field = value
            if (value != null && value.startsWith("loc:")) {
                field = DependencyFactory.localisationManager.getText(value)
            }
            // update runs on every assignment, including null, so the view always mirrors the
            // current text.
            tariffAttributeItem.update()
        }

    private fun processAttributes(context: Context, attrs: AttributeSet) {
        with(
            context.obtainStyledAttributes(
                attrs,
                R.styleable.TariffAttributeItemView
            )
        ) {
            // Index 0 is the first attribute of the TariffAttributeItemView styleable. getString
            // returns null when the attribute is absent, which clears the text.
            text = getString(0)
            recycle()
        }
    }

    /**
     * With null attrs nothing is assigned, so update is not called and the view keeps its layout
     * default.
     */
    fun setup(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            processAttributes(context, it)
        }
    }
}
