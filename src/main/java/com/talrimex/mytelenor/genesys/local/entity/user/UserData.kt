/*
 * Room table of user profiles keyed by msisdn; name, both notification flags and price plan are
 * mutable.
 */
package com.talrimex.mytelenor.genesys.local.entity.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserData(
    @PrimaryKey
    val msisdn: String,

    var name: String?,
    val avatar: String?,
    var marketingPush: Boolean,
    var quizUpdate: Boolean,

    var pricePlan: String?
)
