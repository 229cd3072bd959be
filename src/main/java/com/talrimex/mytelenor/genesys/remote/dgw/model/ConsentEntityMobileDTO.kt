/*
 * Identifies a consent entity by ID and group, both optional strings that decode as null when
 * absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentEntityMobileDTO (
    @SerialName("entityId")
    val entityId: String? = null,
    @SerialName("entityGroup")
    val entityGroup: String? = null
)
