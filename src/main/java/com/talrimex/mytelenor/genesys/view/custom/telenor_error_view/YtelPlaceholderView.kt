/*
 * Shows a full placeholder, an icon, a title and a message, as a frame layout driven by
 * properties. Title and message resolve "loc:"-prefixed keys through the localisation manager
 * before storing and displaying them. The colour is applied to both text views. Each constructor
 * inflates viewBinding before setup, because the setters run from processAttributes write to it.
 * XML attributes are read only when an AttributeSet is passed.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_error_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ViewPlaceholderBinding
import com.talrimex.mytelenor.genesys.manager.ImageManager

class YtelPlaceholderView: FrameLayout {
    /**
     * A null URL is stored but does not change the icon; imageResource behaves the same way.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            value?.run {
                ImageManager.load(null, this, viewBinding.imageViewPlaceholderViewIcon, R.drawable.karbantartas, R.drawable.karbantartas)
            }
        }
    var imageResource: Int? = null
        set(value) {
            field = value
            value?.run {
                viewBinding.imageViewPlaceholderViewIcon.setImageResource(this)
            }
        }
    /**
     * The field holds the resolved text, not the key, so reading title returns the localised
     * string; a null result leaves the view's text unchanged.
     */
    var title: String? = null
        set(value) {
            (if (value?.startsWith("loc:") == true) {
                DependencyFactory.localisationManager.getText(value)
            } else {
                value
            }).run {
                field = this
                if (this != null) {
                    viewBinding.textViewTelenorPlaceHolderViewTitle.text = this
                }
            }
        }
    /**
     * Unlike title, a null message is written to the view, which clears its text.
     */
    var message: String? = null
        set(value) {
            (if (value?.startsWith("loc:") == true) {
                DependencyFactory.localisationManager.getText(value)
            } else {
                value
            }).run {
                field = this
                viewBinding.textViewTelenorPlaceHolderViewMessage.text = this
            }
        }
    /**
     * The same colour is used for both title and message; null leaves both as they are.
     */
    var placeholderTitleColor: Int? = null
        set(value) {
            field = value
            value?.let {
                viewBinding.textViewTelenorPlaceHolderViewTitle.setTextColor(it)
                viewBinding.textViewTelenorPlaceHolderViewMessage.setTextColor(it)
            }
        }
    val viewBinding: ViewPlaceholderBinding
    constructor(context: Context) : super(context) {
        viewBinding = ViewPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    private fun processAttributes(attributeSet: AttributeSet?) {
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.TelenorPlaceholderView).apply {
                // A missing attribute yields null, so the title from the layout stays.
                title = getString(2)

                placeholderTitleColor = getColor(3,
                    ContextCompat.getColor(context, R.color.emptyViewTextsColor))

                // This fallback drawable differs from the dashboard placeholder's, and the icon is
                // always set when attrs are present.
                imageResource = getResourceId(0, R.drawable.unsuccess_fullscreen)

                recycle()
            }
        }
    }

    private fun setup(attrs: AttributeSet?) {
        processAttributes(attrs)
    }
}
