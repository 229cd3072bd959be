/*
 * Serializable request carrying one required milestone id string.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class SaveMilestoneUserMobileRequestDTO(
	val milestoneId: String
)
