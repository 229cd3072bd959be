/*
 * Parcelable text for one language and grade: a title plus optional detail entries.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageContent(
    val grade: String,
    val language: String,
    val title: String,
    val details: List<InsuranceDetail>?
) : Parcelable
