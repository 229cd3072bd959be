/*
 * Turns the scope's current constraints into a RawConstraintSet after composition, then either
 * seeds the start and end states or hands the set on through the channel.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// The first constraint set seeds both states; later ones are sent to the channel
class HeaderContentSideEffect(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Seeding happens when either state is null, after which both point to the same set.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend never suspends, and its result is not checked here.
            channel.trySend(set)
        }
    }
}
