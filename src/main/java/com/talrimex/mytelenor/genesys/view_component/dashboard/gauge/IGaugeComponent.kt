/*
 * Contract for the dashboard gauge. `DashboardGaugeComponent` creates its view model in `setup`,
 * so `observe` must not run before `setup`, while `setAccount` does not depend on it.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.gauge

import androidx.lifecycle.ViewModelStoreOwner
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.view.custom.gauge.GaugeActionListener

interface IGaugeComponent {
    fun setup(viewModelStoreOwner: ViewModelStoreOwner)

    fun setAccount(accountDataResponse: AccountDataResponse?)

    fun setGaugeActionListener(gaugeActionListener: GaugeActionListener)

    fun observe()
}
