/*
 * Carries a start and end date-time as required, unparsed strings.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class PortabilityDatesDTO (
        val startDateTime: String,
        val endDateTime: String
)
