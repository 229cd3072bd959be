/*
 * Maps a host and path to an AppDeeplink from the DeeplinkCollection. For a host listed in
 * acceptableHosts, only the trimmed path is matched; otherwise host and path are joined. The first
 * entry whose value matches case-insensitively wins, and no match throws
 * AppDeeplinkNotFoundException.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

class DeeplinkValidatorImpl(private val deeplinkCollection: DeeplinkCollection) : DeeplinkValidator {

    /**
     * This method can be called only with not null value otherwise it will crash the app !
     */
    @Throws(AppDeeplinkNotFoundException::class)
    override fun getDeeplink(host: String?, path: String): AppDeeplink {
        val values = getFullPath(host, path)
        return getFirstExactMatchByPath(values)
    }

    private fun getFullPath(host: String?, path: String): String {
        val deeplinkHost = host
        if (deeplinkHost.isNullOrEmpty() || !deeplinkHost.isValidDeeplinkHost()) {
            // For example, host "balance" not in acceptableHosts with path "" gives "balance".
            return deeplinkHost + path
        }
        return path.getRawPath()
    }

    /**
     * Drops the leading "/" and one trailing "/", so "/offers/detail/" gives "offers/detail".
     */
    private fun String.getRawPath(): String {
        val raw = this.drop(1).trim()
        return when (raw.endsWith("/")) {
            true -> raw.dropLast(1)
            false -> raw
        }
    }

    private fun String.isValidDeeplinkHost(): Boolean {
        return deeplinkCollection
            .acceptableHosts
            .map { it.hostName }.let { this in it }
    }

    @Throws(AppDeeplinkNotFoundException::class)
    private fun getFirstExactMatchByPath(fullPath: String): AppDeeplink {
        return deeplinkCollection.firstOrNull { it.value.equals(fullPath, ignoreCase = true) }
            ?: throw AppDeeplinkNotFoundException(fullPath)
    }
}
