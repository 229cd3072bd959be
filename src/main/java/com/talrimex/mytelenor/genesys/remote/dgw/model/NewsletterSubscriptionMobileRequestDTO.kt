/*
 * Serializable newsletter signup request whose three string fields have no defaults, so each must
 * be present when decoded.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NewsletterSubscriptionMobileRequestDTO(
    val firstName: String,
    val lastName: String,
    val email: String
)
