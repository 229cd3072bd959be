/*
 * Contract for the balance-and-quotas component: setup with a ViewModelStoreOwner, observe, and a
 * tab-indexed bottom sheet.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas

import androidx.lifecycle.ViewModelStoreOwner

interface IBalanceAndQuotasComponent {
    fun setup(viewModelStoreOwner: ViewModelStoreOwner)

    fun observe()
    fun showBottomSheet(tabIndex: Int)
}
