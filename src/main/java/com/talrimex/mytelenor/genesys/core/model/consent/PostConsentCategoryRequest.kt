/*
 * Parcelable request carrying a consent category string and its mode string.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostConsentCategoryRequest(
    val category: String,
    val mode: String
) : Parcelable
