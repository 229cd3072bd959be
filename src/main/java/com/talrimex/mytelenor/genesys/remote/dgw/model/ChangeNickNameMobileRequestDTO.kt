/*
 * Request pairing a required subscriptionId with a nickName that may be omitted and defaults to
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeNickNameMobileRequestDTO(
    val subscriptionId: String,
    val nickName: String? = null,
)
