/*
 * Holds a nullable list of CTN strings, which is null when the field is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ReserveCTNsResponseDTO(
    val ctnList: List<String>? = null
)
