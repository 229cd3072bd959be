/*
 * Wraps one ServerError value in an object of its own.
 */
package com.talrimex.mytelenor.genesys.core.model

/**
 * serverError is non-null and has no default, so it must be given.
 */
data class CouponsActivateServerError(
    val serverError: ServerError
)
