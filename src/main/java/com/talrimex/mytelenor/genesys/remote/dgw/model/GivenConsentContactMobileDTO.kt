/*
 * Serializable pair of nullable strings, the consent item name and the given contact data, both
 * defaulting to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GivenConsentContactMobileDTO(
    val consentItemName: String? = null,
    val givenContactData: String? = null
)
