package app.core

/** Data class for storing version information. */
data class AppVersion(
    val versionCode: Long,
    val versionName: String?,
)
