/*
 * Carries a failure's message, status code and data type, all as required strings.
 */
package com.talrimex.mytelenor.genesys.base.exponea.model

data class FailureExplanationEvent(
    val message: String,
    val statusCode: String,
    val dataType: String
)
