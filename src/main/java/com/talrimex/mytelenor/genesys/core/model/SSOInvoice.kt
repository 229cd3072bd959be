/*
 * Holds one invoice as a Parcelable value whose epoch-millisecond timestamps are formatted for
 * display on demand. Equality and hashing use only the invoice number, so invoices that differ
 * only in selection compare equal.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.InvoiceStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SSOInvoice(
    val subscribers: List<String>,

    val status: String,

    val isExpired: Boolean,

    val totalAmount: Double?,

    val totalDueAmount: Double?,

    val invoiceNumber: String?,

    val dueDate: String?,

    val coverageStartDate: String?,

    val coverageEndDate: String?,

    val fulfillmentDate: String?,

    val dueDateTS: Long?,

    val coverageStartDateTS: Long?,

    val coverageEndDateTS: Long?,

    val fulfillmentDateTS: Long?,

    val formatType: String?,

    val edhId: String?,

    var isSelected: Boolean = false
) : Parcelable {

    /**
     * It is declared outside the constructor, so copy and toString skip it, and because it is not
     * parceled it reads 0 after restore.
     */
    @IgnoredOnParcel
    var transactionId: Long = 0

    /**
     * Two invoices that both have null numbers also count as equal.
     */
    override fun equals(other: Any?) = (other as? SSOInvoice)?.let {
        it.invoiceNumber == this.invoiceNumber
    } ?: false

    fun isOpen() = status == InvoiceStatus.OPEN.status

    /**
     * A null timestamp gives null, and formatting uses the default time zone.
     */
    fun getDueDateStr() = dueDateTS?.let { SimpleDateFormat("yyyy. MM. dd.", Locale.ROOT).format(Date(it)) }
    fun getFulfillmentDateStr() = fulfillmentDateTS?.let { SimpleDateFormat("yyyy. MM. dd.", Locale.ROOT).format(Date(it)) }

    override fun hashCode(): Int {
        return invoiceNumber?.hashCode() ?: 0
    }

}
