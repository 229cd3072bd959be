/*
 * Contract for configuring a wallet flack component from a model and toggling its visibility.
 */
package com.talrimex.mytelenor.genesys.view_component.wallet

interface IWalletFlackComponent {

    fun hide()

    fun setup(dashboardWalletFlackModel: DashboardWalletFlackModel)

    fun show()

}
