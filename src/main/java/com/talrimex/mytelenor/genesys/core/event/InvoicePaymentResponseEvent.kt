/*
 * Wraps one InvoicePaymentResponse as an immutable event with value-based equality.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentResponse

data class InvoicePaymentResponseEvent(val response: InvoicePaymentResponse)
