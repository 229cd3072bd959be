/*
 * Wraps a Measurer2 as a semantics block that registers it as the design-info provider on whatever
 * node applies it.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

private class DesignInfoSemantics(private val measurer: Measurer2) :
	(SemanticsPropertyReceiver) -> Unit {
		override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
			semanticsPropertyReceiver.setDesignInfoProvider(measurer);
		}
	}
