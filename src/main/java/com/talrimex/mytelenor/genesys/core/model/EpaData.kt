/*
 * Carries an EPA description and installment figures, and any of its fields may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class EpaData(
    val epaDescription: String?,
    val installmentAmount: Int?,
    val remainingNumberOfInstallments: Int?,
    val remainingEpa: Int?
)
