/*
 * Shows a filter tag whose label background and font follow a service filter type, read from XML
 * or set in code. The init block turns the styleable integer into a lowercase type string, loads
 * both fonts, then applies the unselected look. select() applies the selected look with the bold
 * font, and it runs on every filterType assignment and on every click. No method returns the tag
 * to its unselected look after init.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewServiceCategoryFilterButtonBinding
import com.talrimex.mytelenor.genesys.extension.getDrawable
import com.talrimex.mytelenor.genesys.manager.FontManager
import java.util.Locale

class ServiceCategoryTagButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    val viewBinding = ViewServiceCategoryFilterButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The value is stored as given but read back in lowercase, so the comparisons below match
     * against lowercased constants. Assigning any value, even the same one, switches the tag to
     * its selected look at once.
     */
    var filterType: String = ""
        get() = field.lowercase(Locale.ROOT)
        set(value) {
            field = value
            select()
        }

    private var typefaceBold: Typeface
    private var typefaceRegular: Typeface

    init {
        // Order matters here. The filterType assignment already runs select(), then
        // setAppearanceByFilterType() replaces the background for renewable, single and all and
        // sets the font to regular, so those three show the unselected look after init. For
        // available, active and not_active the background chosen by select() stays, because those
        // branches set nothing there.
        context.obtainStyledAttributes(attributeSet, R.styleable.ServiceCategoryTagButton).apply {
            // Index 1 holds the filter type, index 0 the label text
            filterType =
                getServiceType(
                    getInt(
                        1,
                        0
                    )
                ).lowercase(Locale.ROOT)
            typefaceBold = FontManager.getBoldFont(context)
            typefaceRegular = FontManager.getRegularFont(context)
            setAppearanceByFilterType()
            Log.d("TAGA", getString(0).toString())
            setLabelText(getString(0))
            recycle()
        }

    }


    /**
     * Maps the styleable integer to a type name. For example, 4 gives ACTIVE, which init stores as
     * active, and a missing attribute falls back to 0 and gives RENEWABLE. Any value outside 0 to
     * 5 gives an empty string, which matches no branch in either appearance method, so only the
     * font changes.
     */
    private fun getServiceType(type: Int): String {
        return when (type) {
            0 -> {
                "RENEWABLE"
            }
            1 -> {
                "SINGLE"
            }
            2 -> {
                "ALL"
            }
            3 -> {
                "AVAILABLE"
            }
            4 -> {
                "ACTIVE"
            }
            5 -> {
                "NOT_ACTIVE"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Sets the unselected background and text colour only for renewable, single and all; the
     * available, active and current branches are empty.
     */
    private fun setAppearanceByFilterType() {
        when (filterType) {
            "RENEWABLE".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_renewable_unselected)
                viewBinding.label.setTextColor(ContextCompat.getColor(context, R.color.textActiveColor))
            }
            "SINGLE".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_single_unselected)
                viewBinding.label.setTextColor(ContextCompat.getColor(context, R.color.textActiveColor))

            }
            "ALL".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_all_unselected)
                viewBinding.label.setTextColor(ContextCompat.getColor(context, R.color.textActiveColor))
            }
            "AVAILABLE".lowercase(Locale.ROOT) -> {

            }
            "ACTIVE".lowercase(Locale.ROOT) -> {

            }

            "CURRENT".lowercase(Locale.ROOT) -> {

            }
        }
        viewBinding.label.typeface = typefaceRegular
    }

    /**
     * getServiceType never produces CURRENT or SUSPENDED, so those branches are reached only when
     * filterType is assigned in code. Unknown types keep their current background but still get
     * the bold font.
     */
    fun select() {
        when (filterType) {
            "RENEWABLE".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_renewable_selected)
            }
            "SINGLE".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_single_selected)
            }
            "ALL".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_all_selected)
            }
            "AVAILABLE".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_available)
            }
            "ACTIVE".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_single_selected)
            }
            "CURRENT".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_single_selected)
            }
            "NOT_ACTIVE".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_single_selected)
            }
            "SUSPENDED".lowercase(Locale.ROOT) -> {
                viewBinding.label.background =  getDrawable(R.drawable.background_service_filter_suspended)
            }
        }
        viewBinding.label.typeface = typefaceBold
    }

    fun setLabelText(value: String?) {
        viewBinding.label.text = value
    }

    /**
     * Wraps the listener so each click first selects the tag and then calls the caller's listener.
     * Passing null still installs the wrapper, so clicks keep selecting the tag.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        val superListener = OnClickListener {
            select()
            l?.onClick(it)
        }
        super.setOnClickListener(superListener)
    }
}
