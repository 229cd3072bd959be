package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentStatus
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentType
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal
import java.util.Date

@Deprecated("Use SSOInvoice!")
@Parcelize
data class Invoice(
  val openAmount: BigDecimal?,
  val totalAmount: BigDecimal?,
  /* open means invoice is due and need to be paid by customer. Can come in two flavors expired and due */
  val isOpen: Boolean,
  val invoiceNumber: String?,

  /* epoch */
  val dueDate: Long?,
  val billPeriodStart: Long?,
  val billPeriodEnd: Long?,
  val billType: BillType?,
  val paymentType: PaymentType?,
  val paymentStatus: PaymentStatus?,

  /* epoch */
  val paymentDate: Long?
) : Parcelable {
  /**
   * Null dueDate means never expired. dueDate is passed to Date(Long), so it must be epoch
   * milliseconds, not seconds.
   */
  fun isExpired(): Boolean {
    dueDate?.let {
      return Date().after(Date(it)) && !isPaid()
    }
    return false
  }

  /**
   * Paid is purely !isOpen; paymentStatus and paymentDate play no part.
   */
  fun isPaid() = !isOpen
}
