/*
 * Serializable widget payload: an optional value string, its Dim unit and an unlimited flag, each
 * defaulting to null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class WidgetDataDTO(
    val value: String? = null,
    val dim: Dim? = null,
    val isUnlimited: Boolean? = null
) {
    /**
     * kotlinx encodes these by constant name, not by the value property.
     */
    @Serializable
    enum class Dim(val value: String) {
        HUF("HUF"),
        QUANTITY("QUANTITY"),
        SECOND("SECOND"),
        MINUTE("MINUTE"),
        HOUR("HOUR"),
        KB("KB"),
        MB("MB"),
        GB("GB"),
        TB("TB"),
        SMS("SMS"),
    }
}
