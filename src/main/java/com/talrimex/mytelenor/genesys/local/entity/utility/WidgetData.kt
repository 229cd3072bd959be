package com.talrimex.mytelenor.genesys.local.entity.utility

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the next key on insert.
 */
@Entity(tableName = "WidgetData")
data class WidgetData(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val isUnlimited: Boolean = false,
    val value: String?,
    val dim: String?,
)
