/*
 * Holds one base URL string as an immutable data-class value.
 */
package com.talrimex.mytelenor.genesys.view.component

data class VideoChatBaseUrlWrapper(
    val baseUrl: String
)
