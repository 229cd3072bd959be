/*
 * A Room entity whose primary key is the whole list of services.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Services(@PrimaryKey val services : List<Service>)
