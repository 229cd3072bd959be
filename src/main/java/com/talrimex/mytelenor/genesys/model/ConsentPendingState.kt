/*
 * Tracks whether a fixed number of seconds has passed since the object was created.
 */
package com.talrimex.mytelenor.genesys.model

class ConsentPendingState(
    private val thresholdTimeSeconds: Long
) {

    /**
     * This is recomputed on every read, so each isPending call measures against the current clock.
     */
    private val elapsedTime get() = (System.currentTimeMillis().minus(initializedTime))

    private val thresholdInMillis get() = ((thresholdTimeSeconds.times(1000L)))

    private val initializedTime = System.currentTimeMillis()

    fun isPending(): Boolean {
        // For example, a threshold of 30 gives 30000 ms: pending for the first 30 seconds, and
        // never pending when the threshold is zero.
        return thresholdInMillis > elapsedTime
    }
}
