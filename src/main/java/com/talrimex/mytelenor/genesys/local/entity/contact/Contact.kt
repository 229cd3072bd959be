/*
 * Room table with one row per numeric contact id, holding name, msisdn and avatar strings.
 */
package com.talrimex.mytelenor.genesys.local.entity.contact

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Contact(
        @PrimaryKey var id: Long,
        var name: String,
        var msisdn: String,
        var avatar: String
)
