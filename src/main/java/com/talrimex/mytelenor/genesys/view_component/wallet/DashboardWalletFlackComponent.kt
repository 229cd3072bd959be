/*
 * Adapts a DashboardWalletFlackView to IWalletFlackComponent, keeping no state of its own: setup
 * hands the model straight to the view's setupWalletFlack, while show and hide call the view's
 * visible and gone extensions.
 */
package com.talrimex.mytelenor.genesys.view_component.wallet

import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.wallet_flack.DashboardWalletFlackView

class DashboardWalletFlackComponent(private val walletFlackView: DashboardWalletFlackView) : IWalletFlackComponent {

    override fun hide() {
        walletFlackView.gone()
    }

    override fun setup(dashboardWalletFlackModel: DashboardWalletFlackModel) {
        walletFlackView.setupWalletFlack(dashboardWalletFlackModel)
    }

    override fun show() {
        walletFlackView.visible()
    }

}
