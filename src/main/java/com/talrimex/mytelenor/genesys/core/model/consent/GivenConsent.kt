/*
 * Holds one consent answer in a Gson-mappable form, where isNewContact maps to the is-new-contact
 * key; the secondary constructor builds an answer from an entity and a consent.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

import com.google.gson.annotations.SerializedName

data class GivenConsent(
    val entityId: String,
    val entityGroup: String,
    val action: String?,
    val consentItemName: String,
    val givenContactData: String?,
    @SerializedName("is-new-contact") val isNewContact: Boolean,
) {

    /**
     * The action becomes the lowercased name of the consent's action, or null when it has none,
     * and isNewContact is always true.
     */
    constructor(entity: ConsentEntity, consent: Consent) : this(
            entityId = entity.entityId,
            entityGroup = entity.entityGroup,
            action = consent.action?.name?.lowercase(),
            consentItemName = consent.consentItemName,
            givenContactData = consent.givenContactData,
            isNewContact = true,
    )
}
