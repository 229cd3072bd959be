/*
 * Drives the dashboard balances-and-quotas module view from a view model. setup gets the view
 * model from the given store owner and at once sets the view's postpaid-style or prepaid text.
 * observe must follow setup, since both read the lateinit view model. observe disables the view,
 * then enables and binds it each time the general or the prepaid data stream emits a non-null
 * value.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.view.custom.BalancesAndQuotasModuleView

class BalanceAndQuotasComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val balancesAndQuotasModuleView: BalancesAndQuotasModuleView,
) : IBalanceAndQuotasComponent {

    lateinit var viewModel: BalancesAndQuotasComponentViewModel


    override fun setup(viewModelStoreOwner: ViewModelStoreOwner) {
        viewModel = ViewModelProvider(viewModelStoreOwner)[BalancesAndQuotasComponentViewModel::class.java]
        setupUserProfileViews()
    }

    private fun setupUserProfileViews() {
        // A null profile type, or any type not listed below, leaves the view's text unchanged.
        viewModel.getUserProfileType()?.let { userProfileType ->
            when (userProfileType) {
                // POSTPAID, SOHO1 and TELENOR all share the postpaid text.
                ProfileType.POSTPAID, ProfileType.SOHO1, ProfileType.TELENOR -> balancesAndQuotasModuleView.setTextForPostpaid()
                ProfileType.PREPAID -> balancesAndQuotasModuleView.setTextForPrepaid()
                else -> {}
            }
        }
    }

    override fun observe() {
        // The view stays disabled until either stream first emits a non-null value.
        balancesAndQuotasModuleView.isEnabled = false
        viewModel.balanceAndQuotasModuleData
            .observe(lifecycleOwner) { balanceAndQuotasModuleData ->
                if (balanceAndQuotasModuleData != null) {
                    balancesAndQuotasModuleView.isEnabled = true
                    balancesAndQuotasModuleView.bind(balanceAndQuotasModuleData)
                    Log.d("BALANCESMODULE", balanceAndQuotasModuleData.toString())
                }
            }
        // Both observers bind the same view, so the latest non-null emission from either stream is
        // the last one bound.
        viewModel.prepaidBalanceAndQuotasModuleData
            .observe(lifecycleOwner) { prepaidBalanceAndQuotasModuleData ->
                if (prepaidBalanceAndQuotasModuleData != null) {
                    balancesAndQuotasModuleView.isEnabled = true
                    balancesAndQuotasModuleView.bind(prepaidBalanceAndQuotasModuleData)
                    Log.d("BALANCESMODULE", prepaidBalanceAndQuotasModuleData.toString())
                }
            }
    }


}
