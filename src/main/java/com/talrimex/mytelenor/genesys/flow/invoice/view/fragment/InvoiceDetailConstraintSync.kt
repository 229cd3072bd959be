/*
 * Captures the constraints a composition pass left in the scope's container. The first capture, or
 * any capture while start or end is null, becomes both start and end, and later captures are sent
 * to the channel.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class InvoiceDetailConstraintSync(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val cache = scope.containerObject
        // The clone keeps the captured set unchanged when the scope is reset and rebuilt on the
        // next pass.
        val source = RawConstraintSet(cache.clone())
        if (start.value == null || end.value == null) {
            start.value = source
            end.value = start.value
            return
        }
        channel.trySend(source)
    }
}
