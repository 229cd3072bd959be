/*
 * Drives the dashboard gauge's balance section from a shared view model. setup fetches
 * BalanceAndQuotasComponentViewModel from the given store owner, wraps it in a
 * BalanceModelInteractor, sets the balance text by profile type and binds the action button to the
 * sheet. observe collects the view model's uiState and switches the section between
 * loading/disabled and loaded/enabled. showBottomSheet puts a BalancesAndQuotasFragment, holding
 * the same interactor, into a container sheet shown by the dashboard component. setup must run
 * before observe or showBottomSheet, since both read lateinit fields that only setup assigns.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.gauge.DashboardGaugeView
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalancesAndQuotasFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetFragment
import com.talrimex.mytelenor.genesys.view_component.dashboard.IContextBasedDashboardComponent

import kotlinx.coroutines.launch

class BalanceAndQuotasComponentV2(
    private val lifecycleOwner: LifecycleOwner,
    private val dashboardGaugeView: DashboardGaugeView,
    private val contextBasedDashboardComponent: IContextBasedDashboardComponent,
) : IBalanceAndQuotasComponent {
    lateinit var viewModel: BalanceAndQuotasComponentViewModel
    private lateinit var interactorBalanceModel: IBalanceModelInteractor

    private fun setupUserProfileViews() {
        // With no stored profile type, the gauge's balance text is left untouched and the section
        // is not hidden.
        val profileType = viewModel.userProfileType ?: return
        when (profileType) {
            ProfileType.SME_KAC_FLEET, ProfileType.PREPAID -> with(dashboardGaugeView) {
                setBalanceTextForPrepaidAndSohoAndSmeKac()
            }

            ProfileType.POSTPAID, ProfileType.SOHO1, ProfileType.SOHO2, ProfileType.TELENOR -> with(dashboardGaugeView) {
                setBalanceTextForPostpaid()
            }

            else -> dashboardGaugeView.hideBalanceSection()
        }
    }

    override fun observe() {
        // Disabled at once so the balance action cannot be used before the first state arrives.
        dashboardGaugeView.setBalanceEnabled(false)
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so the view model's
            // WhileSubscribed flow has a subscriber only while the owner is started.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        is BalanceAndQuotasUiState.Loading -> {
                            dashboardGaugeView.setBalanceLoading(true)
                            dashboardGaugeView.setBalanceEnabled(false)
                        }

                        is BalanceAndQuotasUiState.Success -> {
                            dashboardGaugeView.setBalanceEnabled(true)
                            dashboardGaugeView.setBalanceLoading(false)
                        }
                    }
                }

            }
        }
    }

    override fun setup(viewModelStoreOwner: ViewModelStoreOwner) {
        viewModel =
            ViewModelProvider(viewModelStoreOwner).get(BalanceAndQuotasComponentViewModel::class.java)
        // The interactor wraps this same view model, so the sheet reads the lists built from the
        // state this component observes.
        interactorBalanceModel = BalanceModelInteractor(model = viewModel)
        setupUserProfileViews()
        dashboardGaugeView.setBalanceActionButtonAction {
            // The gauge button always opens the sheet with tab index 0.
            showBottomSheet(0)
        }
    }

    override fun showBottomSheet(tabIndex: Int) {
        val bnd = Bundle().also {
            // The requested tab index reaches the fragment through its arguments under the
            // FRAGMENT_DATA key.
            it.putParcelable(BundleKey.FRAGMENT_DATA.value, FragmentData(tabIndex))
        }
        val balanceAndQuotasFragment = BalancesAndQuotasFragment().also {
            // The interactor is assigned directly on the fragment instance, not placed in the
            // Bundle.
            it.interactorBalanceModel = interactorBalanceModel
            it.arguments = bnd
        }
        val containerBottomSheetFragment = ContainerBottomSheetFragment(
            false,
            balanceAndQuotasFragment,
            R.string.loc_dashboard_bottomsheet_balance_title,
            adjustPanEnabled = false
        )
        contextBasedDashboardComponent.showBottomSheet(containerBottomSheetFragment)
    }

}
