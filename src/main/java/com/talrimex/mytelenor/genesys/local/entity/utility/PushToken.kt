/*
 * Room table of push tokens, keyed by the token string itself.
 */
package com.talrimex.mytelenor.genesys.local.entity.utility

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PushToken(
    @PrimaryKey
    val token: String
)
