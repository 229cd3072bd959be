/*
 * Identifies a consent entity by its id together with the group it belongs to.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

data class ConsentEntity(
    val entityId: String,
    val entityGroup: String
)
