/*
 * Pairs an edhId with an invoice number as a parcelable request.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SSOInvoicePdfRequest(
    val edhId: String,
    val invoiceNumber: String,
): Parcelable
