/*
 * Exposes a balance interactor that child fragments fetch by casting their parentFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

import com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas.IBalanceModelInteractor

interface BalanceAndQoutasContainer {
    var interactorBalanceModel: IBalanceModelInteractor?
}
