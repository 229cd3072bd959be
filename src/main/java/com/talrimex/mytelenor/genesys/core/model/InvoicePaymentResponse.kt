/*
 * Holds a nullable transaction id, payment site URL and back URL.
 */
package com.talrimex.mytelenor.genesys.core.model

data class InvoicePaymentResponse(
  val transactionId: String?,
  val paymentSiteUrl: String?,
  val backUrl: String?
)
