/*
 * Parcelable pairing of a list of invoice numbers with a single PaymentType.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType

import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoicePaymentData(
    val invoiceNumbers: List<String>,
    val paymentType: PaymentType
) : Parcelable
