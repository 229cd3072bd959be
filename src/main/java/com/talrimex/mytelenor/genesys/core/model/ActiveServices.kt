/*
 * Room entity pairing an optional price plan with its list of services.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ActiveServices(

    val pricePlan: PricePlan?,
    @PrimaryKey
    val services: List<Service>
)
