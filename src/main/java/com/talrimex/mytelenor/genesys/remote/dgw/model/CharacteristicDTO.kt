package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Any characteristics associated with the entity.
 */

@Serializable
data class CharacteristicDTO(
    /**
     * The name of the characteristic.
     */
    val name: String? = null,
    /**
     * The value type of the characteristic.
     */
    val valueType: String? = null,
    /**
     * The value of the characteristic.
     */
    val value: String? = null,
    val timePeriod: TimePeriodDTO? = null
)
