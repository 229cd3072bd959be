/*
 * Serializable wrapper holding one optional KYCTokenDTO, null by default when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class KYCTokenResponseDTO(
        val token: KYCTokenDTO? = null
)
