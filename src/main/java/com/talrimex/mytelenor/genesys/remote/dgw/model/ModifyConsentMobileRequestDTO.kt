/*
 * Serializable request body that names an entity and its group, a consent item and the given
 * contact data, and marks the consent accepted or declined.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModifyConsentMobileRequestDTO(
    val entityId: String,
    val entityGroup: String,
    val action: Action,
    val consentItemName: String,
    val givenContactData: String
) {
    @Serializable
    enum class Action(val value: String) {
        /**
         * Encoded as the lowercase SerialName string, which value repeats.
         */
        @SerialName("accept")
        ACCEPT("accept"),

        @SerialName("decline")
        DECLINE("decline");
    }
}
