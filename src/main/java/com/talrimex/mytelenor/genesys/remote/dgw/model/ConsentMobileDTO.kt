/*
 * Carries one consent payload through kotlinx.serialization: an entity plus lists of given
 * consents, consent contacts, available consents and consent groups.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding treats each key as optional and an absent key
 * yields null instead of an error.
 */
@Serializable
data class ConsentMobileDTO(
    val entity: ConsentEntityMobileDTO? = null,
    val givenConsents: List<GivenConsentMobileDTO>? = null,
    val givenConsentContacts: List<GivenConsentContactMobileDTO>? = null,
    val availableConsents: List<AvailableConsentMobileDTO>? = null,
    val consentGroups: List<ConsentGroupDTO>? = null
)
