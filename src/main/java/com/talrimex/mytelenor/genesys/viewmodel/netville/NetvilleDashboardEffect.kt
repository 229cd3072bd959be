/*
 * Sealed set of three singleton dashboard effects, so a when over them can be exhaustive.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netville

sealed interface NetvilleDashboardEffect {
    data object NetvilleStartGame : NetvilleDashboardEffect
    data object NetvilleGoToFinishedRoute : NetvilleDashboardEffect
    data object NetvilleShowDisabledInfo : NetvilleDashboardEffect
}
