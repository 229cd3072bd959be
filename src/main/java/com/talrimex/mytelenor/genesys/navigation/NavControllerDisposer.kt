/*
 * Compose calls dispose when the owning DisposableEffect leaves composition or restarts because
 * its keys changed, and this then clears the handler's nav controller.
 */
package com.talrimex.mytelenor.genesys.navigation

import androidx.compose.runtime.DisposableEffectResult

import com.talrimex.mytelenor.genesys.navigation.handler.WholesaleComposeNavigatorHandler

internal class NavControllerDisposer(
    private val composeNavigatorHandler: WholesaleComposeNavigatorHandler,
) : DisposableEffectResult {
    override fun dispose() {
        composeNavigatorHandler.clearNavController()
    }
}
