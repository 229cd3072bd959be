/*
 * Parcelable holder of a file's extension, name and data, as nullable strings.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InvoicePdf(
  val fileExtension: String?,
  val filename: String?,
  val data: String?
): Parcelable
