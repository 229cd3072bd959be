/*
 * Room entity that maps each id, its primary key, to one image URL.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PlaceHolderImage(
    @PrimaryKey val id: String,
    val url: String
)
