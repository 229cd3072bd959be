/*
 * Enum of three step kinds, held by NextStep.stepType.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

enum class StepType {
    BASIC,
    WEB_COMPONENT,
    LOADING,
}
