// Stand-in for the chat SDK's authorization-token DAO interface (the SDK's core is not served).
package app.core

interface AuthEntryReader {
    /** Stores the entry, replacing the row with the same isAuthenticated flag; throws if nothing was written. */
    suspend fun saveAuthOrThrow(authEntry: AuthEntry)

    suspend fun getAuthEntry(isAuthenticated: Boolean): AuthEntry?
}
