/*
 * Models a named, prioritised group of consents for kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class ConsentGroupDTO(
    val groupName: String? = null,
    val groupDisplayPriority: Int? = null,
    val groupConsents: List<GivenConsentMobileDTO>? = null,
)
