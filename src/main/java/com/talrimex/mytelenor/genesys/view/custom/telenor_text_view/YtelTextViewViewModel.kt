/*
 * Holds the text, ViewState and theme behind an IYtelTextView. setup builds the theme from the
 * YettelTextView styleable attributes or from a fixed default palette, then hands control back to
 * the view to render. After that, each state assignment re-renders the view, and each text
 * assignment resolves "loc:" keys through the localisation manager.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_text_view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.model.ViewState
import com.talrimex.mytelenor.genesys.model.YtelTextViewTheme

class YtelTextViewViewModel(private val ytelTextView: IYtelTextView) : ViewModel() {
    var text: String? = null
        set(value) {
            field = value
            // Values prefixed with "loc:" are localisation keys
            if (field?.startsWith("loc:") == true) {
                field = value?.run {
                    DependencyFactory.localisationManager.getText(this)
                }
            }
        }
    var state: ViewState = ViewState.ACTIVE
        set(value) {
            field = value
            updateState()
        }

    /**
     * Assigned only during setup; reading buttonTheme before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var theme: YtelTextViewTheme

    val buttonTheme: YtelTextViewTheme
        get() = theme

    private fun processAttributes(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttrs: Int = 0,
        defStyleRes: Int = 0
    ) {
        val typedArray = context
            .obtainStyledAttributes(
                attributeSet,
                R.styleable.YettelTextView,
                defStyleAttrs,
                defStyleRes
            )

        val key = typedArray.getString(12)
        // The attribute at index 12 takes precedence over index 0. Both go through the text
        // setter, so a "loc:" value is resolved here.
        text = key ?: typedArray.getString(0)

        // Get custom attrs
        val backgroundDrawableActive = typedArray.getDrawable(16)
        // Each getColor falls back to the given resource when the attribute is absent, whereas
        // getDrawable(16) yields null.
        val textColorActive = typedArray.getColor(
            13,
            ContextCompat.getColor(context, R.color.colorTextPrimary)
        )
        val textColorDisabled = typedArray.getColor(
            15,
            ContextCompat.getColor(context, R.color.inactive_txt_color)
        )
        val backgroundColorActive = typedArray.getColor(
            1,
            ContextCompat.getColor(context, android.R.color.transparent)
        )
        val backgroundColorDisabled = typedArray.getColor(
            2,
            ContextCompat.getColor(context, android.R.color.transparent)
        )
        theme = YtelTextViewTheme(
            backgroundActiveColor = backgroundColorActive,
            backgroundInactiveColor = backgroundColorDisabled,
            textActiveColor = textColorActive,
            textInactiveColor = textColorDisabled,
            viewBackgroundDrawable = backgroundDrawableActive
        )

        typedArray.recycle()
    }

    fun setup(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttrs: Int = 0,
        defStyleRes: Int = 0
    ) {
        // Without attrs, as for a view created in code, a fixed default palette is used and there
        // is no background drawable.
        if (attrs != null) {
            processAttributes(context, attrs, defStyleAttrs, defStyleRes)
        } else {
            theme = YtelTextViewTheme(
                backgroundActiveColor = ContextCompat.getColor(context, R.color.telenor_blue),
                backgroundInactiveColor = ContextCompat.getColor(
                    context,
                    R.color.colorButtonDisabled
                ),
                textActiveColor = ContextCompat.getColor(context, R.color.white),
                textInactiveColor = ContextCompat.getColor(
                    context,
                    R.color.black_40
                ),
                viewBackgroundDrawable = null
            )
        }
        // Must follow the theme assignment, because the view's setup calls update, which reads
        // buttonTheme.
        ytelTextView.setup(attrs)
    }

    private fun updateState() {
        // Guards state changes made before setup, when update would read the unset theme.
        if (!::theme.isInitialized) return
        ytelTextView.update(state)
    }
}
