/*
 * Binds a dashboard gauge view to a balance flow and to the account's selected subscription.
 * `setup` gets the view model from the given store owner, wires the tab and button listeners, and
 * then starts observing. `setAccount` fills in the label, the price plan and the front card from
 * account data. The latest non-null balance is cached so that a tab switch can redraw at once, and
 * the stored profile type decides which gauge method receives each balance.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.gauge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.model.dashboard.BalanceInfo
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.SubscriptionStatus
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.view.custom.gauge.DashboardGaugeView
import com.talrimex.mytelenor.genesys.view.custom.gauge.GaugeActionListener
import com.talrimex.mytelenor.genesys.view.custom.gauge.GaugeTabListener
import com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas.IBalanceAndQuotasComponent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DashboardGaugeComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val gaugeView: DashboardGaugeView,
    private val balanceAndQuotasComponent: IBalanceAndQuotasComponent
) : IGaugeComponent {
    /**
     * Assigned only in `setup`, so calling `observe` before `setup` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: DashboardGaugeViewModel
    /**
     * Null until the first non-null emission, so tab selections before then redraw nothing.
     */
    private var lastBalanceInfo: BalanceInfo? = null

    override fun setup(viewModelStoreOwner: ViewModelStoreOwner) {
        viewModel = ViewModelProvider(
            viewModelStoreOwner
        ).get(DashboardGaugeViewModel::class.java)

        gaugeView.gaugeTabListener = (object : GaugeTabListener {
            override fun onGaugeTabSelected(tab: DashboardGaugeView.Tab) {
                // Redraws the cached balance for the chosen tab, whereas the prepaid path in
                // `observe` passes a null tab.
                lastBalanceInfo?.let { gaugeView.setBalanceInfo(it, tab) }
            }
        })

        gaugeView.setupAccountButtonAction()
        gaugeView.setRoamingButtonAction { balanceAndQuotasComponent.showBottomSheet(0) }
        // Must follow the `viewModel` assignment above, because `observe` reads that field.
        observe()
    }

    override fun setAccount(accountDataResponse: AccountDataResponse?) {
        // A null response leaves the label, price plan and cards as they were.
        if (accountDataResponse == null) return

        this.setNickname(accountDetails = accountDataResponse)
        this.setPricePlan(pricePlan = accountDataResponse.account.selectedSubscription?.pricePlanName)

        // A missing subscription or status fails this comparison, so the tab layout is set up.
        if (accountDataResponse.account.selectedSubscription?.status == SubscriptionStatus.CANCELLED.value) {
            gaugeView.hideFrontCard()
        } else {
            gaugeView.setupTabLayout()
        }
    }

    override fun setGaugeActionListener(gaugeActionListener: GaugeActionListener) {
        gaugeView.gaugeActionListener = gaugeActionListener
    }

    override fun observe() {
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the owner drops below `STARTED` and restarts from a fresh
            // collect when it is started again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // `collectLatest` cancels handling of the previous value when a new one arrives,
                // and null emissions are skipped, so the cache keeps its last value.
                viewModel.balanceInfoFlow.collectLatest {
                    it?.let {
                        lastBalanceInfo = it
                        // The profile is read from preferences on every emission. A null or
                        // unlisted profile still updates the cache but draws nothing, and
                        // postpaid-like types draw only the hipernet part when it exists.
                        when (getUserProfileType()) {
                            ProfileType.PREPAID -> gaugeView.setBalanceInfo(it, null)
                            ProfileType.POSTPAID,
                            ProfileType.TELENOR,
                            ProfileType.SOHO2,
                            ProfileType.SME_KAC_FLEET -> it.hipernet?.let { hipernet ->
                                gaugeView.setHipernet(hipernet)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun setNickname(accountDetails: AccountDataResponse) {
        val nickName = accountDetails.account.selectedSubscription?.nickName
        // Falls back to the formatted phone number when no nickname is set
        val formattedNumber = accountDetails.account.selectedSubscription?.msisdn
            ?.let { "+$it".phoneNumberFormat() }.orEmpty()
        // An empty nickname counts as missing, and without an msisdn the label becomes an empty
        // string.
        gaugeView.setLabel(if (nickName.isNullOrEmpty()) formattedNumber else nickName)
    }

    private fun setPricePlan(pricePlan: String?) {
        // A null plan name is passed on to the view unchanged.
        gaugeView.setValue(pricePlan)
    }

    /**
     * Yields null when no profile type is stored, which sends `observe` to its `else` branch.
     */
    private fun getUserProfileType() =
        CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
            ProfileType.getProfileType(it)
        }
}
