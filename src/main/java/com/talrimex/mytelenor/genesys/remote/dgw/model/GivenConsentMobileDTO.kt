/*
 * Carries one mobile consent item's category, texts, priority and contact data through kotlinx
 * serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is absent.
 */
@Serializable
data class GivenConsentMobileDTO(
    val consentItemCategory: String? = null,
    val consentItemName: String? = null,
    val entityGroup: String? = null,
    val editable: Boolean? = null,
    val messageFrontend: String? = null,
    val messageFrontendAlter: String? = null,
    val messageAccept: String? = null,
    val messageDecline: String? = null,
    val displayPriority: Int? = null,
    val givenContactData: String? = null,
    val action: String? = null
)
