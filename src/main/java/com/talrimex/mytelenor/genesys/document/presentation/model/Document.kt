/*
 * A Parcelable UI model of one document, so it can be written into an Android Bundle or Intent.
 */
package com.talrimex.mytelenor.genesys.document.presentation.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    val id: String,
    val name: String,
    val categoryGroup: String,
    val category: String,
    val date: LocalDateTime?,
    val msisdn: String,
    val type: String
) : Parcelable
