/*
 * Holds the colours, dimensions, drawables, texts and button callbacks for a flack view and fills
 * them either from TelenorFlackView styled attributes or from fixed defaults. Text setters replace
 * values beginning with "loc:" by the localisation manager's text for that key. setup must run
 * first: it fills these fields and only then calls the view's own setup.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.localizedText
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem

class YtelFlackViewModel(
    private val ytelFlackView: IYtelFlackView
) : ViewModel() {

    /* view attributes */
    var flackViewColor: Int = -1
    /**
     * Left at 0f when attributes are given but this dimension is absent; only the no-attributes
     * path sets a default radius.
     */
    var flackViewCornerRadius: Float = 0f
    var flackViewElevation: Float = 0f

    /* button active & inactive color */
    var buttonBackgroundActiveColor = -1
    /**
     * -1 is what processAttributes stores when the colour attribute is absent.
     */
    var buttonBackgroundInactiveColor = -1

    /* button active and inactive drawable */
    var buttonBackgroundDrawableEnabled: Drawable? = null
    var buttonBackgroundDrawableDisabled: Drawable? = null

    /* button properties */
    var buttonTitleColor: Int = -1
    var buttonTitle: String? = null
        set(value) {
            field = value
            // "loc:home_title" is replaced by the localisation manager's text for that key, while
            // null or unprefixed values are kept as given.
            if (value != null && value.startsWith("loc:")) {
                field = DependencyFactory.localisationManager.getText(value)
            }
        }

    /* flack content */
    var imageRes: Int = -1
    /**
     * Uses the same "loc:" lookup as buttonTitle.
     */
    var text: String? = null
        set(value) {
            field = value
            if (value != null && value.startsWith("loc:")) {
                field = DependencyFactory.localisationManager.getText(value)
            }
        }
    var contentText: String? = null
        set(value) {
            field = value
            if (value != null && value.startsWith("loc:")) {
                field = DependencyFactory.localisationManager.getText(value)
            }
        }

    /* button actions */
    var buttonEnabledAction: (() -> Unit)? = null
    var buttonDisabledAction: (() -> Unit)? = null
    var buttonSecondaryEnabledAction: (() -> Unit)? = null
    var buttonSecondaryDisabledAction: (() -> Unit)? = null

    /**
     * Each getter takes a position in the styleable array, so the indices must follow the
     * attribute order of TelenorFlackView.
     */
    private fun processAttributes(attrs: AttributeSet) {
        ytelFlackView.getViewContext().obtainStyledAttributes(
            attrs,
            R.styleable.TelenorFlackView
        ).apply {

            /* flack content */
            this@YtelFlackViewModel.text = getString(11)
            this@YtelFlackViewModel.contentText = getString(10)

            /* button properties */
            this@YtelFlackViewModel.buttonTitle = getString(5)
            this@YtelFlackViewModel.buttonTitleColor = getColor(6, -1)
            this@YtelFlackViewModel.imageRes = getResourceId(9, -1)

            /* attributes */
            this@YtelFlackViewModel.flackViewColor = getColor(0, -1)
            this@YtelFlackViewModel.flackViewCornerRadius = getDimension(7, 0f)
            this@YtelFlackViewModel.flackViewElevation = getDimension(8, 0f)

            /* button active and inactive */
            this@YtelFlackViewModel.buttonBackgroundActiveColor = getColor(1, -1)
            this@YtelFlackViewModel.buttonBackgroundInactiveColor = getColor(4, -1)

            // If the enabled drawable throws, the disabled one is skipped and stays null, but
            // reading continues to recycle.
            try {
                /* button active and inactive drawable */
                this@YtelFlackViewModel.buttonBackgroundDrawableEnabled = getDrawable(2)
                this@YtelFlackViewModel.buttonBackgroundDrawableDisabled = getDrawable(3)
            } catch (noEx: Resources.NotFoundException) {
                noEx.printStackTrace()
            }

            // Returns the TypedArray to the system, so it must not be read after this line.
            recycle()
        }
    }

    /**
     * Set up from the given attributes, or with default elevation and corner radius
     */
    fun setup(attrs: AttributeSet?) {
        // With attributes present, elevation and corner radius come only from them, defaulting to
        // 0f when missing, not to the values in the run branch.
        attrs?.let {
            processAttributes(it)
        } ?: run {
            val viewContext = ytelFlackView.getViewContext()
            // A value of 1 converted to pixels for this context becomes the default elevation.
            flackViewElevation = 1.toPix(viewContext).toFloat()
            flackViewCornerRadius = viewContext.resources.getDimension(R.dimen.size_flack_corner_radius)
        }
        // Called last so the view reads fields that are already filled.
        ytelFlackView.setup()
    }


    /**
     * Returns the localized text of [localizedItem], or null if it is null
     */
    fun getLocalized(localizedItem: LocalizedItem?): String? = localizedItem?.let { it.localizedText() }

    /**
     * Set the text using an identifier
     */
    fun setTitleResource(stringRes: Int) {
        // Goes through the text setter, so a resource string starting with "loc:" is looked up
        // again.
        text = ytelFlackView.getViewContext().getString(stringRes)
    }
}
