/*
 * Parcelable invoice file with a name, an extension and a data string, any of which may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InvoicePdf(
    val fileExtension: String?,
    val filename: String?,
    val data: String?
): Parcelable
