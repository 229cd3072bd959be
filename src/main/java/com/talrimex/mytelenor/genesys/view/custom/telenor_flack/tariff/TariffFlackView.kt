/*
 * Fills a tariff card whose layout is inflated once and attached to this FrameLayout. Each text
 * setter writes one string into its own TextView, and nothing is stored here. setPromoButton both
 * labels the promo button and wires its tap to the action from ButtonConfig.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.tariff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.databinding.ViewTariffFlackViewLayoutBinding
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

class TariffFlackView : FrameLayout, ITariffFlackView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Inflated with attachToParent true, so the card's views exist as soon as any constructor
     * finishes.
     */
    val viewBinding =
        ViewTariffFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The greeting goes into the subscriber-name TextView, so the caller passes the full greeting
     * text.
     */
    override fun setHelloTitle(title: String) {
        viewBinding.textViewSubscriberName.setText(title)
    }

    override fun setDataTitle(title: String) {
        viewBinding.textViewDataTitle.setText(title)
    }

    override fun setDataSubtitle(subtitle: String) {
        viewBinding.textViewDataSubtitle.setText(subtitle)
    }

    override fun setItem1Text(text: String) {
        viewBinding.textViewItem1.setText(text)
    }

    override fun setItem2Text(text: String) {
        viewBinding.textViewItem2.setText(text)
    }

    override fun setItem3Text(text: String) {
        viewBinding.textViewItem3.setText(text)
    }

    override fun setExplanationText(explanation: String) {
        viewBinding.textViewExplanation.setText(explanation)
    }

    override fun setPromoTitle(title: String) {
        viewBinding.textViewPromoTitle.setText(title)
    }

    override fun setPromoSubtitle(subtitle: String) {
        viewBinding.textViewPromoSubtitle.setText(subtitle)
    }

    /**
     * Calling this again replaces the click listener, so only the last ButtonConfig's action runs.
     */
    override fun setPromoButton(buttonConfig: ButtonConfig) {
        viewBinding.buttonPromoPrimaryButton.setLoadingButtonLabel(buttonConfig.title)
        viewBinding.buttonPromoPrimaryButton.setOnClickListener {
            // The action is nullable; with a null action, a tap does nothing.
            buttonConfig.action?.invoke()
        }
    }
}
