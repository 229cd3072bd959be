/*
 * Pairs one consent entity with its list of consent groups.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

data class ConsentGroupResponse(
    val entity: ConsentEntity,
    val consentGroups: List<ConsentGroup>,
)
