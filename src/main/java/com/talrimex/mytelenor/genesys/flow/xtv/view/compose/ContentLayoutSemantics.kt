/*
 * Registers the measurer as the design info provider on the layout's semantics node when the
 * semantics block runs.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * The semantics block for the content layout.
 */
private class ContentLayoutSemantics(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Invokes the lambda.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
