/*
 * A top-up coupon row: bind fills the card's title, subtitle and selected state from a
 * TopupItemModel and registers a click handler that posts a coupon event on the shared bus. Both
 * setOnClickListener and callOnClick are redirected to the card's selector frame, so the listener
 * bind installs lives there, and a programmatic click on this view reaches it.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationFaceliftedTopupKey
import com.talrimex.mytelenor.genesys.databinding.ItemTopupCouponBinding
import com.talrimex.mytelenor.genesys.event.CouponSelectedForContactEvent
import com.talrimex.mytelenor.genesys.event.CouponSelectedForMyselfEvent
import com.talrimex.mytelenor.genesys.itemmodel.TopupItemModel
import com.talrimex.mytelenor.genesys.model.enumeration.TopupType

class CouponItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : RelativeLayout(context, attributeSet, defaultStyle) {

    val viewBinding: ItemTopupCouponBinding = ItemTopupCouponBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(model: TopupItemModel) {
        viewBinding.apply {
            // Example: an amount of 1000 shows as "1000 Ft".
            checkableItemTopUp.title = String.format("%d Ft", model.coupon.amount)
            // The localized text becomes part of the format pattern, so a validity period of 30
            // shows as "30 " followed by that text.
            checkableItemTopUp.subtitle = String.format("%d ${InitializeLocalizationFaceliftedTopupKey.TOPUP_COUPONS_CARD_USABILITY.localized()}", model.coupon.validityPeriod)
            checkableItemTopUp.isSelected = model.selected
        }

        // Each bind replaces the earlier listener, so a reused view posts the coupon of the model
        // it was bound to last.
        setOnClickListener {
            // Every type other than FOR_CONTACT posts the event for the user's own number.
            if (model.topupType == TopupType.FOR_CONTACT) {
                CoreDependencyFactory.bus.post(CouponSelectedForContactEvent(model.coupon))
            } else {
                CoreDependencyFactory.bus.post(CouponSelectedForMyselfEvent(model.coupon))
            }
        }
    }

    // Clicks are handled by the card's selector area instead of the whole view.
    override fun setOnClickListener(l: OnClickListener?) {
        viewBinding.checkableItemTopUp.viewBinding.frameLayoutCheckableCardIconSelector.setOnClickListener(l)
    }

    // A programmatic click goes to the same selector area, where the listener is.
    override fun callOnClick(): Boolean =
        viewBinding.checkableItemTopUp.viewBinding.frameLayoutCheckableCardIconSelector.callOnClick()

}
