/*
 * Shows one promo entry as a text line led either by an icon or by its position number. bind()
 * sets the text first, then picks the leading element. Each branch makes one of the two views
 * visible and hides the other, so a rebound instance never shows both.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_promo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.databinding.ViewPromoTextItemLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.PromoTextItem

class PromoTextItemView : FrameLayout {

    /**
     * Inflated and attached by every constructor, so it is ready before any bind call.
     */
    private val viewBinding: ViewPromoTextItemLayoutBinding

    constructor(context: Context) : super(context) {
        viewBinding = ViewPromoTextItemLayoutBinding.inflate(
            LayoutInflater.from(getContext()), this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewPromoTextItemLayoutBinding.inflate(
            LayoutInflater.from(getContext()), this, true
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewPromoTextItemLayoutBinding.inflate(
            LayoutInflater.from(getContext()), this, true
        )
    }

    private fun setupIcon(icon: Int, iconTint: Int? = null) {
        viewBinding.imageViewPromItemIcon.visible()
        viewBinding.imageViewPromItemIcon.setImageResource(icon)
        if (iconTint != null) viewBinding.imageViewPromItemIcon.setColorFilter(iconTint)
        viewBinding.textViewPromoNumber.gone()
    }

    private fun setupNumberIndicator(position: Int) {
        viewBinding.imageViewPromItemIcon.gone()
        viewBinding.textViewPromoNumber.visible()
        // Position is zero-based, so position 0 shows "1" and position 4 shows "5".
        viewBinding.textViewPromoNumber.text = (position + 1).toString()
    }

    private fun setupTitle(promoTextItem: PromoTextItem) {
        // When both are set, title wins because it is written second; when neither is set, the
        // previous text stays in place.
        promoTextItem.titleKey?.let {
            viewBinding.textViewPromoText.text = getLocalizedString(it)
        }
        promoTextItem.title?.let {
            viewBinding.textViewPromoText.text = it
        }
    }

    fun bind(position: Int, promoTextItem: PromoTextItem) {
        setupTitle(promoTextItem)

        // setupIcon returns Unit, so the elvis branch runs only when icon is null.
        promoTextItem.icon?.let {
            setupIcon(icon = it, iconTint = promoTextItem.iconTint)
        } ?: setupNumberIndicator(position)
    }
}
