// Stand-in for the chat SDK's stored authorization entry (the SDK's core is not served); one row of
// DatabaseAuthorizationToken.
package app.core

data class AuthEntry(
    val rawJwt: String,
    val refreshToken: String,
    val lastEventId: String,
    val isAuthenticated: Boolean,
)
