/*
 * Room entity keyed by ban; every other field has a default, so rows can be built from ban alone.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserProfileType(
    @PrimaryKey
    val ban: Int,
    val ben: Int = 0,
    val accountType: String? = null,
    val productCode: String? = null,
    val subStatus: String? = null,
    val productDesc: String? = null,
    val profileType: String? = null
)
