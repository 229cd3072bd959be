/*
 * Room entity keyed by id and also Parcelable; its fields are mutable, so equals and hashCode
 * follow their current values.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
data class Contact(
    @PrimaryKey var id: Long,
    var name: String,
    var msisdn: String,
    var avatar: String
) : Parcelable
