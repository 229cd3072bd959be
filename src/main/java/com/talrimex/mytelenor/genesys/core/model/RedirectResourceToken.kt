package com.talrimex.mytelenor.genesys.core.model

/**
 * The one-time token that lets a web page opened from the app reuse the user's session.
 */
data class RedirectResourceToken(
    val token: String?
)
