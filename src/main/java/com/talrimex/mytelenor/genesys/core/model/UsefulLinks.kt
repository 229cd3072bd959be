/*
 * Room entity keyed by its entire list of UsefulLink values.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UsefulLinks(
    @PrimaryKey
    val usefulLinks: List<UsefulLink>
)
