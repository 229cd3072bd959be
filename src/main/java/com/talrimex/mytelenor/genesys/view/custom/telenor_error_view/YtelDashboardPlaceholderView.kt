/*
 * Shows a dashboard placeholder, an icon and an action button, as a frame layout driven by
 * properties. imageUrl loads a remote image through ImageManager with a fallback drawable,
 * imageResource sets a drawable directly, and text sets the button label. Each constructor
 * inflates viewBinding before setup, because the setters run from setup write to it. XML
 * attributes are read once at construction, and later assignments overwrite them.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_error_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewDashboardPlaceholderBinding
import com.talrimex.mytelenor.genesys.manager.ImageManager

class YtelDashboardPlaceholderView: FrameLayout {
    /**
     * A null value is stored but leaves the current image in place; imageResource and text treat
     * null the same way.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            value?.run {
                ImageManager.load(null, this, viewBinding.imageViewDashboardPlaceholderViewIcon, R.drawable.karbantartas, R.drawable.karbantartas)
            }
        }
    var imageResource: Int? = null
        set(value) {
            field = value
            value?.run {
                viewBinding.imageViewDashboardPlaceholderViewIcon.setImageResource(this)
            }
        }
    var text: String? = null
        set(value) {
            field = value
            value?.let {
                viewBinding.buttonDashboardPlaceholderAction.setText(it)
            }
        }
    /**
     * Only stored; nothing in this class applies it to a view.
     */
    var placeholderTitleColor: Int? = null
    val viewBinding: ViewDashboardPlaceholderBinding
    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the inflated layout becomes this frame's child.
        viewBinding = ViewDashboardPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewDashboardPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewDashboardPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
        setup(attrs)
    }

    private fun processAttributes(attributeSet: AttributeSet?) {
        attributeSet?.let {
            context.obtainStyledAttributes(it, R.styleable.TelenorPlaceholderView).apply {
                // A missing attribute gives null, which leaves the button's text from the layout.
                text = getString(2)

                placeholderTitleColor = getColor(3,
                    ContextCompat.getColor(context, R.color.white))

                // The fallback drawable means the icon is always set whenever attrs are present.
                imageResource = getResourceId(0, R.drawable.karbantartas)

                recycle()
            }
        }
    }

    private fun setup(attrs: AttributeSet?) {
        processAttributes(attrs)
    }
}
