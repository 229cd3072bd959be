/*
 * Card view that inflates a tariff-change layout into itself and lets callers set its image, a
 * handler for its action button and a handler for taps on the card body. Each of the three
 * constructors inflates the same binding attached to this FrameLayout, so every setter can use it
 * right after construction.
 */
package com.talrimex.mytelenor.genesys.view.custom.tariff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.talrimex.mytelenor.genesys.databinding.ViewTariffChangeFlackBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class TariffChangeFlackView : FrameLayout {
    private val viewBinding : ViewTariffChangeFlackBinding

    constructor(context: Context) : super(context) {
        // Passing this view as parent with attach set to true puts the inflated layout inside the
        // FrameLayout, so no addView call is needed.
        this.viewBinding = ViewTariffChangeFlackBinding.inflate(LayoutInflater.from(this.context),this,true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.viewBinding = ViewTariffChangeFlackBinding.inflate(LayoutInflater.from(this.context),this,true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.viewBinding = ViewTariffChangeFlackBinding.inflate(LayoutInflater.from(this.context),this,true)
    }

    fun setImage(@DrawableRes imageRes: Int) {
        this.viewBinding.imageViewTariffChange.setImageResource(imageRes)
    }

    /**
     * The button routes each tap to the listener's enabled or disabled callback, depending on its
     * own enabled flag.
     */
    fun setOnActionButtonCLickListener(ytelOnClickListener : YtelOnClickListener) {
        this.viewBinding.buttonTariffChangeAction.setOnclickListener(ytelOnClickListener)
    }

    /**
     * The listener goes on the inner container rather than on this FrameLayout, so taps on the
     * card's content area trigger it.
     */
    fun setOnCardClickListener(onClickListener: OnClickListener) {
        this.viewBinding.containerTariffChangeFlack.run {
            this.isClickable = true
            this.setOnClickListener(onClickListener)
        }
    }
}
