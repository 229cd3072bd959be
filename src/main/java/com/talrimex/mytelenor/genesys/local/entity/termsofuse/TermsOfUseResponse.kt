/*
 * Room table of terms-of-use texts keyed by version; when omitted, isRequired defaults to false
 * and content to null.
 */
package com.talrimex.mytelenor.genesys.local.entity.termsofuse

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TermsOfUseResponse(
        val isRequired: Boolean = false,
        @PrimaryKey val version: String,
        val content: String? = null
)
