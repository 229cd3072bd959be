/*
 * Groups consents under a name and display priority, and its consent list can be changed in place.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

data class ConsentGroup(
    val groupName: String,
    val groupDisplayPriority: Int,
    val groupConsents: MutableList<Consent>
)
