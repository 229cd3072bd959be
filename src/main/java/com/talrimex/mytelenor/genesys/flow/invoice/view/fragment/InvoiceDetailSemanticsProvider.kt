/*
 * Semantics block that registers the given Measurer2 on the node through setDesignInfoProvider, so
 * the node's semantics carry the measurer used for this layout.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class InvoiceDetailSemanticsProvider(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.setDesignInfoProvider(measurer)
    }
}
