/*
 * Immutable pair of an authentication flag and the last event id.
 */
package app.core

data class AuthorizationLastEventIdUpdate(
    val isAuthenticated: Boolean,
    val lastEventId: String
)
