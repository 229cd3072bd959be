/*
 * Pairs one consent group with the consents given in it.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

data class GivenConsentGroup(
    val availableConsentGroup: AvailableConsentGroup,
    val list: List<GivenConsent>
)
