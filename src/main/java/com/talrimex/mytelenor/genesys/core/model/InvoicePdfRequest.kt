/*
 * Carries an invoice's open amount, open and expired flags, payment status, number, dates and bill
 * type as a Parcelable, so it can pass between Android components.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentStatus
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Deprecated, so any use gets a compiler warning pointing to SSOInvoicePdfRequest.
 */
@Deprecated("Use SSOInvoicePdfRequest")
@Parcelize
data class InvoicePdfRequest(
    val openAmount: BigDecimal?,
    val isOpen: Boolean,
    val isExpired: Boolean,
    val paymentStatus: PaymentStatus?,
    val invoiceNumber: String?,
    val dueDate: Long?,
    val billPeriodStart: Long?,
    val billPeriodEnd: Long?,
    val billType: BillType?
): Parcelable
