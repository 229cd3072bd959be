/*
 * Semantics block that sets the node's designInfoProvider to the Measurer2, so the measurer can be
 * reached through that node's semantics.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class SheetDesignInfoSemantics(
    val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }

}
