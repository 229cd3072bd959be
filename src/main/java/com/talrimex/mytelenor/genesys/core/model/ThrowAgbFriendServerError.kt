/*
 * Wraps one ServerError in a data class, so instances compare by value.
 */
package com.talrimex.mytelenor.genesys.core.model

data class ThrowAgbFriendServerError(
    val serverError: ServerError
)
