/*
 * Room table of named cookie values, keyed by name; a cookie's value may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class Cookie(
    @PrimaryKey val name: String,
    val value: String?) : Parcelable
