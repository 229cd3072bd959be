/*
 * Room entity storing one avatar URL per unique string id.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Avatar(@PrimaryKey val id: String, val url: String)
