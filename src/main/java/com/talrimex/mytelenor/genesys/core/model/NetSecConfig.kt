/*
 * Non-null knowledge hub availability flag and the knowledge hub webview URL string.
 */
package com.talrimex.mytelenor.genesys.core.model

data class NetSecConfig(
    val knowledgeHubAvailable: Boolean,
    val knowledgeHubWebviewUrl: String
)
