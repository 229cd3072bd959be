/*
 * Fills a card with a balance, a message and an action button from a HipernetModulData, and routes
 * button taps to analytics and the event bus. bind first swaps the three shimmer placeholders for
 * the real views, then chooses balance and message from isUnlimited and value > 0, using localised
 * texts. The button label and the event posted on tap depend on a different test: whether the plan
 * is unlimited or whether value * 1024 exceeds the remote-config hipernetMobileNet threshold. Each
 * bind installs a new click listener that captures the data from that call.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.HipernetModulData
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.databinding.ViewHipernetModuleItemBinding
import com.talrimex.mytelenor.genesys.event.MobilnetOrderSelectedEvent
import com.talrimex.mytelenor.genesys.event.ServicesSelectedEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toDaysDifferent
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import java.util.Locale

class HipernetModuleView : FrameLayout {

    /**
     * Inflated and attached to this FrameLayout after the super constructor runs, so all three
     * constructors share the same child views.
     */
    val viewBinding = ViewHipernetModuleItemBinding.inflate(LayoutInflater.from(context), this, true)
    var prepaid = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bind(hipernetModulData: HipernetModulData) {

        // The shimmer cards are hidden and the real views shown on every bind, so rebinding with
        // fresh data needs no extra visibility handling.
        viewBinding.cardViewHipernetModuleShimmerBalance.gone()
        viewBinding.cardViewHipernetModuleShimmerMessage.gone()
        viewBinding.cardViewHipernetModuleShimmerButton.gone()

        viewBinding.textViewHipernetModuleBalance.visible()
        viewBinding.textViewHipernetModuleMessage.visible()
        viewBinding.buttonHipernetModuleAction.visible()

        viewBinding.textViewHipernetModuleBalance.text = when {
            hipernetModulData.isUnlimited -> {
                DependencyFactory.localisationManager.getText(R.string.loc_dashboard_gauge_dataunlimited_txt).uppercase(Locale.getDefault())
            }
            // The balance uses value > 0 rather than the button's threshold; e.g. value 1.5 with
            // threshold 2048 shows a 1.5 balance but gets the order label, because 1536 is not
            // above 2048. A null unit leaves the text empty.
            hipernetModulData.value > 0 -> {
                hipernetModulData.unit?.let { hipernetModulData.value.withUnit(it).uppercase(Locale.getDefault()) }
            }
            else -> {
                0.0.withUnit(Unit.MB).uppercase(Locale.getDefault())
            }

        }

        val text :String? = if (hipernetModulData.isUnlimited) {
            DependencyFactory.localisationManager.getText(R.string.loc_dashboard_hipernet_unlimited_text)
        } else {
            if (hipernetModulData.value > 0) {
                // The localised template is handed to toDaysDifferent; a null cycleEndDate makes
                // the whole text null.
                hipernetModulData.cycleEndDate?.toDaysDifferent(DependencyFactory.localisationManager.getText(R.string.loc_dashboard_hipernet_renewal_text))
            } else {
                hipernetModulData.cycleEndDate?.toDaysDifferent(DependencyFactory.localisationManager.getText(R.string.loc_dashboard_hipernet_zero_text))
            }
        }

        // A null text leaves whatever message the view already held, either from the layout or
        // from an earlier bind.
        if (text != null) {
            viewBinding.textViewHipernetModuleMessage.text = text
        }

        // Unlimited plans, or more data than the threshold in MB, get the services label;
        // everything else, including value 0, gets the order label.
        if (RemoteConfigManager.hipernetMobileNet < hipernetModulData.value * 1024
                || hipernetModulData.isUnlimited) {
            viewBinding.buttonHipernetModuleAction.setText(R.string.loc_dashboard_hipernet_services_btn)
        } else {
            viewBinding.buttonHipernetModuleAction.setText(R.string.loc_dashboard_hipernet_order_btn)
        }

        // The listener is replaced on every bind and captures this call's hipernetModulData, so
        // taps act on the most recently bound data.
        viewBinding.buttonHipernetModuleAction.setOnclickListener(object : YtelOnClickListener {
            // Taps while the button is disabled are ignored.
            override fun onClickDisabled(view: View) {
            }

            override fun onClickEnabled(view: View) {

                // A missing stored profile type is passed as an empty string; any result other
                // than POSTPAID, including unknown types, is logged as a prepaid dashboard event.
                if (ProfileType.getProfileType(CoreDependencyFactory.yettelPreferences.getUserProfileType() ?: "")
                        == ProfileType.POSTPAID) {
                    // The event label is the button's current text, or an empty string when that
                    // text is null.
                    AnalyticsManager.logDashboardPostpaidEvent(
                            AnalyticEvent(
                                    AnalyticsEventAction.QUICK_DATA_ORDER.value
                                    , viewBinding.buttonHipernetModuleAction.viewModel.text ?: ""
                            )
                    )
                } else {
                    AnalyticsManager.logDashboardPrepaidEvent(
                            AnalyticEvent(
                                    AnalyticsEventAction.QUICK_DATA_ORDER.value
                                    , viewBinding.buttonHipernetModuleAction.viewModel.text ?: ""
                            )
                    )
                }

                // This repeats the label test, but hipernetMobileNet is read again at tap time, so
                // the posted event follows the current threshold while the label reflects the one
                // read at bind.
                if (RemoteConfigManager.hipernetMobileNet < hipernetModulData.value * 1024
                        || hipernetModulData.isUnlimited) {
                    CoreDependencyFactory.bus.post(ServicesSelectedEvent())
                } else {
                    CoreDependencyFactory.bus.post(MobilnetOrderSelectedEvent())
                }
            }
        })
    }
}
