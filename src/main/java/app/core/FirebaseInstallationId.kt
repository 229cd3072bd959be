package app.core

/**
 * FirebaseInstallationId is a snapshot of Firebase Installation ID and related data.
 *
 * @property fid the unique identifier of the installation
 * @property authToken the current authentication token value
 */
data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?,
)
