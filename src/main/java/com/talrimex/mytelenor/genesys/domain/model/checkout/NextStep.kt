/*
 * Immutable description of one checkout step that joins StepKey, StepType and a list of Field;
 * every property is nullable, so readers must handle absent values.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

data class NextStep(
    val key: StepKey?,
    val stepNumber: Int?,
    val label: String?,
    val stepType: StepType?,
    val fields: List<Field>?,
)
