/*
 * Request body wrapping the list of given consents to post.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

data class PostConsentRequest(
    val inputGivenConsent: List<GivenConsent>
)
