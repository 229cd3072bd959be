/*
 * Supplies a composable lambda that renders BarionWalletComposable for previews. It passes an
 * anonymous NavigationInteractor that implements the interface inline, so the composable can be
 * drawn without real navigation wiring.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationDestination
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationInteractor

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsBarionWalletComposable {
    // Preview content with a stub navigation interactor
    val barionWalletPreviewContent: @Composable () -> Unit = {
        BarionWalletComposable(
            navigationInteractor =
                object : NavigationInteractor {
                    override fun navigateTo(destination: NavigationDestination) {
                        TODO("Not yet implemented")
                    }

                    override fun navigateToBrowser(url: String) {
                        TODO("Not yet implemented")
                    }

                    // Left empty, so a back action in the preview does nothing and does not throw.
                    override fun popBackStack() {
                    }
                },
        )
    }
}
