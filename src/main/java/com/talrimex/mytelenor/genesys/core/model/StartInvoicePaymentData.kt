/*
 * A deprecated parcelable that holds a transaction ID and a list of invoice numbers.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated(message = "Use StartSSOInvoicePaymentData in new version")
data class StartInvoicePaymentData(
        val transactionId : Long,
        val invoiceNumbers : List<String>): Parcelable
