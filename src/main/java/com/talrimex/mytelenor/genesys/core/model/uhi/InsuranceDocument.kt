/*
 * Describes one insurance document's metadata, where only id is required and every other field may
 * be null.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceDocument(
    val id: String,
    val barcode: String?,
    val type: String?,
    val typeName: String?,
    val version: String?,
    val selfcareTypeCode: String?,
    val llciTypeCode: String?
) : Parcelable
