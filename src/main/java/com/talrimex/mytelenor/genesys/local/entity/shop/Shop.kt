/*
 * Room table of shop details keyed by name, so shops sharing a name share one row.
 */
package com.talrimex.mytelenor.genesys.local.entity.shop

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except name is nullable, and coordinates are stored as strings rather than doubles.
 */
@Entity
data class Shop(
        @PrimaryKey val name: String,
        val postCode: String?,
        val city: String?,
        val address: String?,
        val phone: String?,
        val fax: String?,
        val openingTime: String?,
        val latitude: String?,
        val longitude: String?,
        val shopId: String?)
