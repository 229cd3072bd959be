/*
 * Wraps one ServerError value as the body of a quiz game error.
 */
package com.talrimex.mytelenor.genesys.core.model

data class QuizGameServerError(
    val serverError: ServerError
)
