/*
 * Room table of top-up coupons, one row per amount, since amount is the key.
 */
package com.talrimex.mytelenor.genesys.local.entity.topup

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TopupCoupon (
    @PrimaryKey
    val amount: Int,
    val validityPeriod: Int,
    val description: String? = null
)
