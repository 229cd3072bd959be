/*
 * Renders one subscription row for the list driven by SubscriptionViewHolder. The constructors
 * inflate the layout and cache regular and bold typefaces. bind fills the row from a Subscription
 * and a CustomerAccountReadability: it writes the name and formatted number, then setupBadge
 * colors the profile badge and setupReadAbility picks between a selector icon and an arrow.
 * showSeparator is set separately through the holder. Each step sets visibility both ways, so
 * recycled rows carry no earlier state.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout


import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerProfileType
import com.talrimex.mytelenor.genesys.databinding.ViewSubscriptionItemViewLayoutBinding
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.FontManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

class SubscriptionItemView : FrameLayout {
    val viewBinding: ViewSubscriptionItemViewLayoutBinding
    val typefaceRegular: Typeface
    /**
     * Both typefaces are fetched once per view, so bind only swaps references.
     */
    val typefaceBold: Typeface

    constructor(context: Context) : super(context) {
        viewBinding = ViewSubscriptionItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        this.typefaceRegular = FontManager.getRegularFont(context)
        this.typefaceBold = FontManager.getBoldFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewSubscriptionItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        this.typefaceRegular = FontManager.getRegularFont(context)
        this.typefaceBold = FontManager.getBoldFont(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context, attrs, defStyleAttr
    ) {
        viewBinding = ViewSubscriptionItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        this.typefaceRegular = FontManager.getRegularFont(context)
        this.typefaceBold = FontManager.getBoldFont(context)
    }

    private fun setupBadge(subscription: Subscription) {
        val customerProfile = subscription.customerProfile
        // A null customerProfile skips the lookup and ends in the else branch, which hides the
        // badge.
        val customerProfileType = customerProfile?.let { CustomerProfileType.getCustomerProfileType(it) }
        val badgeLabel = when (customerProfileType) {
            CustomerProfileType.POSTPAID -> R.string.loc_accountdetails_postpaid_badge_label
            CustomerProfileType.PREPAID -> R.string.loc_accountdetails_prepaid_badge_label
            CustomerProfileType.INTERNET -> R.string.loc_accountdetails_mbi_badge_label
            else -> null
        }

        // customerProfile is checked again so the non-null value can be passed to ThemeManager,
        // which chooses both the text color and the background per profile.
        if (customerProfile != null && badgeLabel != null) {
            viewBinding.textViewSubscriptionViewProfileType.visible()
            viewBinding.textViewSubscriptionViewProfileType.setTextResource(badgeLabel)
            viewBinding.textViewSubscriptionViewProfileType.setTextColor(
                ThemeManager.getCustomerProfileTypeTextColor(customerProfile))
            viewBinding.textViewSubscriptionViewProfileType.setBackgroundResource(ThemeManager.getCustomerProfileTypeBackground(customerProfile))
        } else {
            viewBinding.textViewSubscriptionViewProfileType.gone()
        }
    }

    private fun setupReadAbility(subscription: Subscription, readability: CustomerAccountReadability) {
        when (readability) {
            // At most one of the selector and the arrow is visible: EDITABLE shows the arrow,
            // SELECTABLE shows the selector, and READ_ONLY and REMOVABLE show neither.
            CustomerAccountReadability.READ_ONLY, CustomerAccountReadability.REMOVABLE -> {
                viewBinding.imageViewSubscriptionViewSelector.gone()
                viewBinding.imageViewSubscriptionViewArrow.gone()
            }

            CustomerAccountReadability.EDITABLE -> {
                viewBinding.imageViewSubscriptionViewSelector.gone()
                viewBinding.imageViewSubscriptionViewArrow.visible()
            }

            CustomerAccountReadability.SELECTABLE -> {
                // The icon comes from isSelected at bind time, so toggling the selection needs
                // another bind before the icon updates.
                viewBinding.imageViewSubscriptionViewSelector.setImageResource(ThemeManager.getCheckIcon(subscription.isSelected))
                viewBinding.imageViewSubscriptionViewSelector.visible()
                viewBinding.imageViewSubscriptionViewArrow.gone()
            }
        }
    }

    fun bind(subscription: Subscription, readability: CustomerAccountReadability) {
        // A leading plus is prepended before phoneNumberFormat; for example, msisdn 36201234567
        // first becomes "+36201234567".
        val formattedMsisdn = String.format("+%s", subscription.msisdn).phoneNumberFormat()
        // With no nickname the number stands alone and is bold; otherwise the name is shown and
        // the number goes to regular weight.
        if (subscription.nickName == null) {
            viewBinding.textViewSubscriptionViewName.gone()
            viewBinding.textViewSubscriptionViewMSISDN.typeface = typefaceBold
        } else {
            viewBinding.textViewSubscriptionViewMSISDN.typeface = typefaceRegular
            viewBinding.textViewSubscriptionViewName.visible()
            viewBinding.textViewSubscriptionViewName.text = subscription.nickName
        }
        viewBinding.textViewSubscriptionViewMSISDN.text = formattedMsisdn
        setupBadge(subscription)
        setupReadAbility(subscription, readability)
    }

    /**
     * Visibility is set in both branches, so a recycled row always reflects the latest call.
     */
    fun showSeparator(showSeparator: Boolean) {
        if (showSeparator) {
            viewBinding.viewSubscriptionSeparator.visible()
        } else {
            viewBinding.viewSubscriptionSeparator.gone()
        }
    }
}
