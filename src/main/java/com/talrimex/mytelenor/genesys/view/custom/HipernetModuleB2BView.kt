/*
 * Fills an inflated card from a HipernetModulData passed to bind: bind hides the two shimmer
 * placeholders, shows the balance and message text views, then sets both texts. Both texts branch
 * on the same three cases: unlimited, value above the remote-config hipernetMobileNet threshold,
 * or at or below it. Because the threshold is read once per bind, the balance and the message
 * always take matching branches. The view has no click handling, and each later bind overwrites
 * both texts.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.HipernetModulData
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.databinding.ViewHipernetModuleB2bItemBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toDaysDifferent
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import java.util.Locale

/**
 * The suppression covers the 1024 multiplier used in the threshold checks.
 */
@Suppress("MagicNumber")
class HipernetModuleB2BView : FrameLayout {

    /**
     * Runs after whichever super constructor is chosen, so every constructor ends up with the same
     * attached child views.
     */
    val viewBinding = ViewHipernetModuleB2bItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bind(hipernetModulData: HipernetModulData) {
        viewBinding.cardViewHipernetModuleShimmerBalance.gone()
        viewBinding.cardViewHipernetModuleShimmerMessage.gone()

        viewBinding.textViewHipernetModuleB2BBalance.visible()
        viewBinding.textViewHipernetModuleMessage.visible()

        // Read once so that the balance check and the message check compare against the same
        // threshold.
        val mobileNet = RemoteConfigManager.hipernetMobileNet

        viewBinding.textViewHipernetModuleB2BBalance.text = when {
            hipernetModulData.isUnlimited -> {
                DependencyFactory.localisationManager.getText(R.string.loc_dashboard_gauge_dataunlimited_txt).uppercase(Locale.getDefault())
            }
            // Value counts only when it exceeds the remote-config hipernetMobileNet, compared
            // in MB (value * 1024), as the sibling module does; at or below it, 0 MB is shown.
            mobileNet < hipernetModulData.value * 1024 -> {
                // A null unit makes this branch null, which leaves the balance view empty; e.g.
                // threshold 500 and value 1.0 gives 1024 > 500, so the value is shown with its own
                // unit.
                hipernetModulData.unit?.let { hipernetModulData.value.withUnit(it).uppercase(Locale.getDefault()) }
            }
            else -> {
                // Used both for zero and for any value whose MB equivalent does not exceed the
                // threshold, e.g. value 0.4 gives 409.6, which is not above a threshold of 500.
                0.0.withUnit(Unit.MB).uppercase(Locale.getDefault())
            }

        }

        // Unlimited gets a fixed literal; the other two literals carry a %d placeholder for
        // toDaysDifferent, and a null cycleEndDate makes the text null.
        val text :String? = if (hipernetModulData.isUnlimited) {
            "Szörfölj a neten szabadon. Megteheted!"
        } else {
            if (mobileNet < hipernetModulData.value * 1024) {
                hipernetModulData.cycleEndDate?.toDaysDifferent("Felhasználható, a Hipernet %d nap múlva megújul.")
            } else {
                hipernetModulData.cycleEndDate?.toDaysDifferent("Elfogyott a mobilnet. %d nap múlva megújul.")
            }
        }

        // A null text is still assigned here, so it clears the message, unlike the sibling view,
        // which keeps the previous message.
        viewBinding.textViewHipernetModuleMessage?.text = text
    }
}
