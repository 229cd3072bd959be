/*
 * Carries one available mobile consent entry as read through kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes rather than failing.
 */
@Serializable
data class AvailableConsentMobileDTO(
    val consentItemCategory: String? = null,
    val consentItemName: String? = null,
    val entityGroup: String? = null,
    val editable: Boolean? = null,
    val messageFrontend: String? = null,
    val messageFrontendAlter: String? = null,
    val messageAccept: String? = null,
    val messageDecline: String? = null,
    val displayPriority: Int? = null,
)
