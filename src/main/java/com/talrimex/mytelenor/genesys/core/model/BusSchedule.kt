/*
 * Room entity holding two schedule strings; inserting with id 0 lets Room generate the key.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BusSchedule(@PrimaryKey(autoGenerate = true) val id: Int, val toTelenor: String, val toBudapest: String)
