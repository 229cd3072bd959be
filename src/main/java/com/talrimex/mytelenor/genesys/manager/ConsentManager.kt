/*
 * Holds one process-wide pending-consent state, and each call to creteConsentPendingState replaces
 * any previous state with a new one built from the given threshold.
 */
package com.talrimex.mytelenor.genesys.manager

import com.talrimex.mytelenor.genesys.model.ConsentPendingState

object ConsentManager {
    const val DEFAULT_PENDING_THRESHOLD: Long = 60

    /**
     * Volatile together with the synchronized methods makes each replacement visible to other
     * threads.
     */
    @Volatile
    private var consentPendingState: ConsentPendingState? = null

    @Synchronized
    private fun clearConsentPendingState() = run {
        consentPendingState = null
    }

    @Synchronized
    fun creteConsentPendingState(thresholdSeconds: Long) {
        clearConsentPendingState()
        if (consentPendingState == null) {
            consentPendingState = ConsentPendingState(thresholdSeconds)
        }
    }
}
