/*
 * Renders one subscription row. A constructor inflates the layout and caches regular and bold
 * typefaces. bind then fills the row from a Subscription and a CustomerAccountReadability: it
 * writes the nickname and formatted number first, then setupBadge and setupReadAbility adjust the
 * profile badge and the selector icon. Each of these steps sets visibility in both of its
 * branches, so a reused view keeps nothing from a previous subscription.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomerProfileType
import com.talrimex.mytelenor.genesys.databinding.ViewSubscriptionNewItemViewLayoutBinding
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.FontManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

class SubscriptionItemNewView : FrameLayout {
    val viewBinding: ViewSubscriptionNewItemViewLayoutBinding
    /**
     * Both typefaces are looked up once per view in the constructor, so bind only swaps
     * references.
     */
    val typefaceRegular: Typeface
    val typefaceBold: Typeface

    constructor(context: Context) : super(context) {
        viewBinding = ViewSubscriptionNewItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        this.typefaceRegular = FontManager.getRegularFont(context)
        this.typefaceBold = FontManager.getBoldFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewSubscriptionNewItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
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
        viewBinding = ViewSubscriptionNewItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        this.typefaceRegular = FontManager.getRegularFont(context)
        this.typefaceBold = FontManager.getBoldFont(context)
    }

    private fun setupBadge(subscription: Subscription) {
        val customerProfile = subscription.customerProfile
        // A null profile yields a null type, which falls into the else branch below and hides the
        // badge.
        val customerProfileType = customerProfile?.let { CustomerProfileType.getCustomerProfileType(it) }
        val badgeLabel = when (customerProfileType) {
            CustomerProfileType.POSTPAID -> R.string.loc_accountdetails_postpaid_badge_label
            CustomerProfileType.PREPAID -> R.string.loc_accountdetails_prepaid_badge_label
            CustomerProfileType.INTERNET -> R.string.loc_accountdetails_mbi_badge_label
            else -> null
        }

        // The badge shows only for POSTPAID, PREPAID and INTERNET profiles; any other type hides
        // it.
        if (customerProfile != null && badgeLabel != null) {
            viewBinding.textViewSubscriptionViewProfileType.visible()
            viewBinding.textViewSubscriptionViewProfileType.setTextResource(badgeLabel)
            // Unlike SubscriptionItemView, the background here is one fixed drawable rather than
            // one chosen per profile, and the text color is not set here at all.
            viewBinding.textViewSubscriptionViewProfileType.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background_select_primary_ctn_state_button))
        } else {
            viewBinding.textViewSubscriptionViewProfileType.gone()
        }
    }

    private fun setupReadAbility(subscription: Subscription, readability: CustomerAccountReadability) {
        when (readability) {
            // Only SELECTABLE shows the selector; READ_ONLY, REMOVABLE and EDITABLE all hide it,
            // and this view touches no arrow.
            CustomerAccountReadability.READ_ONLY, CustomerAccountReadability.REMOVABLE -> {
                viewBinding.imageViewSubscriptionViewSelector.gone()
            }

            CustomerAccountReadability.EDITABLE -> {
                viewBinding.imageViewSubscriptionViewSelector.gone()
            }

            CustomerAccountReadability.SELECTABLE -> {
                // The check icon reflects subscription.isSelected at bind time, so a change in
                // selection only shows after bind is called again.
                viewBinding.imageViewSubscriptionViewSelector.setImageResource(ThemeManager.getCheckIcon(subscription.isSelected))
                viewBinding.imageViewSubscriptionViewSelector.visible()
            }
        }
    }

    fun bind(subscription: Subscription, readability: CustomerAccountReadability) {
        // The msisdn gets a leading plus before phoneNumberFormat; for example, a msisdn of
        // 36201234567 becomes "+36201234567" before formatting.
        val formattedMsisdn = String.format("+%s", subscription.msisdn).phoneNumberFormat()
        // Without a nickname the number is the only label, so it is drawn bold; with a nickname,
        // the name is shown and the number drops to regular weight.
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
}
