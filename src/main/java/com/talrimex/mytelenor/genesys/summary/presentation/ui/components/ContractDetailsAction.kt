package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

/**
 * What the contract details card reports to its host: the edit link of the installation section.
 */
sealed interface ContractDetailsAction {
    data object EditInstallation : ContractDetailsAction
}
