/*
 * Pairs the current and new password, both required non-null strings, for kotlinx serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordMobileRequestDTO(
    val currentPassword: String,
    val newPassword: String,
)
