/*
 * Data for setting up a wallet flack view: an optional title plus three button configurations.
 */
package com.talrimex.mytelenor.genesys.view_component.wallet

import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

data class DashboardWalletFlackModel(
    val title: String?,
    val walletFlackButton: ButtonConfig,
    val walletParkingButton: ButtonConfig,
    val walletHighwayButton: ButtonConfig
)
