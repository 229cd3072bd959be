/*
 * Stores terms-of-use content as a Room entity, one row per version string, and is also
 * Java-serializable.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity
data class TermsOfUseResponse(
    val isRequired: Boolean = false,
    @PrimaryKey val version: String,
    val content: String? = null
) : Serializable
