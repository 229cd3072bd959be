/*
 * Holds one consent as a name/value string pair; an absent key decodes to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentDTO (
    @SerialName("name")
    val name: String? = null,
    @SerialName("value")
    val value: String? = null
)
