/*
 * Reacts to connectivity values from the activity's observer by toggling the network error layout
 * and filling in its localised texts when the value is false.
 */
package com.talrimex.mytelenor.genesys

import androidx.core.view.isVisible
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityCollector(
    private val activity: MainActivity
) : FlowCollector<Boolean> {
    // Shows the network error layout while offline
    override suspend fun emit(value: Boolean) {
        activity.viewBinding.apply {
            layoutNetworkError.root.isVisible = !value
            // Texts are set again on every false that arrives, not on true.
            if (!value) {
                DependencyFactory.localisationManager
                    .setTexts(layoutNetworkError.root)
            }
        }
    }
}
