/*
 * Stores top-up coupons as a Room entity keyed by amount, so each amount maps to one row.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TopupCoupon(
    @PrimaryKey val amount: Int,
    val validityPeriod: Int,
    val description: String? = null
)
