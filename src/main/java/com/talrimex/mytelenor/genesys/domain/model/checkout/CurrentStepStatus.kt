package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This enum represents the status of the current step.
 */
enum class CurrentStepStatus {
    /**
     * Only two states exist; valueOf throws on any other name.
     */
    IN_PROGRESS,
    COMPLETED
}
