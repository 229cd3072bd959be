/*
 * Lets suspending code wait until a Compose layout pass supplies non-zero constraints. measure
 * passes each incoming Constraints to setConstraints, which wakes a waiting awaitConstraints call;
 * the child is then measured with the same constraints and placed at the origin.
 */
package app.core

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeferredLayoutModifier : ConstraintsAwaiter, LayoutModifier {
    private var pendingContinuation: Continuation<Unit>? = null
    /**
     * Holds the latest constraints; awaitConstraints returns at once while they are non-zero.
     */
    private var constraints: Constraints = ConstraintsUtils.initialConstraints()
    private fun Placeable.PlacementScope.placeAt(placeable: Placeable) =
        placeable.place(0, 0)

    override suspend fun awaitConstraints(): Constraints {
        if (!constraints.isZero) {
            return ConstraintsUtils.toConstraints(constraints)
        }
        // Store the continuation.
        // Any earlier pending continuation is resumed once this one resumes.
        val pending = pendingContinuation
        // Only one continuation is stored; the one it replaces is resumed on the next line, after
        // this newer waiter resumes, so several waiters wake in a chain from newest to oldest.
        suspendCoroutine<Unit> { pendingContinuation = it }
        pending?.resume(Unit)
        return ConstraintsUtils.toConstraints(constraints)
    }

    fun setConstraints(newConstraints: Constraints) {
        constraints = newConstraints
        if (!newConstraints.isZero) {
            // Zero constraints leave waiters suspended; the field is cleared so a later call does
            // not resume the same continuation again.
            pendingContinuation?.resume(Unit)
            pendingContinuation = null
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        setConstraints(constraints)
        // Measure child and place at upper left corner.
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeAt(placeable)
        }
    }
}
