/*
 * Processing outcome: a NavigationAction to run, a deferral reason, or a DeepLinkError.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.model

sealed interface ProcessResult {
    data class Navigate(val action: NavigationAction) : ProcessResult
    data class Deferred(val reason: String) : ProcessResult
    data class Error(val error: DeepLinkError) : ProcessResult
}
