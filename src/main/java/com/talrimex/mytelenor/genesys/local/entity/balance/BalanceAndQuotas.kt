/*
 * Room entity keeping summary, mobile data and voice figures in one row keyed by id.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BalanceAndQuotas(
    @PrimaryKey
    val id: Int,
    val summary: Summary?,
    val mobileNet: MobileNet?,
    val voice: Voice?
)
