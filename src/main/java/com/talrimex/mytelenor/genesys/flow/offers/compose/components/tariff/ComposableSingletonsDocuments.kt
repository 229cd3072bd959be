package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.compose.runtime.Composable

/** Sample content showing the [Documents] component with a no-op click handler. */
internal object ComposableSingletonsDocuments {
    /**
     * Kept as a val on an object, so every access returns the same lambda instance.
     */
    val documentsSample: @Composable () -> Unit = {
        Documents({}, "Documents")
    }
}
