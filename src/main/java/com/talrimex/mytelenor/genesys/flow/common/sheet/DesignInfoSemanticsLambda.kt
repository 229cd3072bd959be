/*
 * Sets the given Measurer2 as the designInfoProvider semantics property of whatever node receives
 * these semantics.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemanticsLambda(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        receiver: SemanticsPropertyReceiver
    ) {
        receiver.designInfoProvider = measurer
    }
}
