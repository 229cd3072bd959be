/*
 * Custom card view that inflates its own layout and exposes setters for the banner image and for
 * two click targets, the action button and the whole card container. The image can come from a
 * remote URL loaded through Glide with a theme fallback, or from a local drawable set directly.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_new_sales

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.databinding.ViewTelenorNewSalesFlackBinding
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class YtelNewSalesFlackView : FrameLayout {
    /**
     * Filled once by the three-argument constructor; the other constructors delegate to it, so
     * every construction path inflates the layout.
     */
    private val viewBinding: ViewTelenorNewSalesFlackBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Attaching to this view makes the inflated layout a child of this FrameLayout, so no
        // separate addView call is needed.
        viewBinding =
            ViewTelenorNewSalesFlackBinding.inflate(LayoutInflater.from(context), this, true)

    }

    @JvmOverloads
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    /**
     * The image is requested from RemoteConfigManager; the ThemeManager image is passed to both
     * placeholder and error.
     */
    fun loadImageConfig() {
        val newSalesImage = ThemeManager.newSalesImage
        Glide.with(this)
            .load(RemoteConfigManager.getNewSalesImage())
            .placeholder(newSalesImage)
            .error(newSalesImage)
            .into(viewBinding.imageViewTelenorNewSales)
    }

    fun setImage(@DrawableRes imageRes: Int) {
        // Sets the drawable directly without Glide.
        viewBinding.imageViewTelenorNewSales.setImageResource(imageRes)
    }

    fun setOnActionButtonCLickListener(ytelOnClickListener: YtelOnClickListener) {
        // Only the action button gets this listener; card taps are wired separately through
        // setOnCardClickListener.
        viewBinding.buttonTariffChangeAction.setOnclickListener(ytelOnClickListener)

    }
    fun setOnCardClickListener(onClickListener: View.OnClickListener) {
        // Marks the card container clickable before attaching the listener, so taps on the card
        // body reach it.
        viewBinding.containerTelenorNewSalesFlack.isClickable=true
        viewBinding.containerTelenorNewSalesFlack.setOnClickListener(onClickListener)

    }

}
