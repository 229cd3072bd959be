package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This enum represents the various states of document generation processing.
 */
enum class DocGenProcessState {
    /**
     * Ordinals follow declaration order, so reordering changes any ordinal-based persistence.
     */
    NEW,
    UNKNOWN,
    UNDER_GENERATION,
    GENERATED,
    GENERATION_ERROR,
    WAITING_FOR_SIGNATURE,
    PARTIALLY_SIGNED_AND_STORED,
    SIGNED_AND_STORED,
    CLOSED,
    ABORTED
}
