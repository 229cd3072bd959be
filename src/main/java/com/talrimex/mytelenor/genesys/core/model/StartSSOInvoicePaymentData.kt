/*
 * Carries one transaction id and its invoice numbers as a Parcelable value.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class StartSSOInvoicePaymentData(
    val transactionId: Long,
    val invoiceNumbers: List<String>
) : Parcelable
