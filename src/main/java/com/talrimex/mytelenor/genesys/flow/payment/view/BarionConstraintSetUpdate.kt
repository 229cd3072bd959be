/*
 * Copies the current constraint layout scope into a RawConstraintSet on each call. While either
 * state is empty, the copy fills both start and end. After both hold a set, each new copy is
 * offered to the channel instead.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class BarionConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    // The first pass seeds both states; later passes hand the new set to the channel.
    override operator fun invoke() {
        // Each call wraps a new clone of the scope's container object.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend returns at once; a set the channel cannot accept is not retried.
            channel.trySend(set)
        } else {
            start.value = set
            // Start and end are left holding the very same set.
            end.value = start.value
        }
    }
}
