/*
 * The two invoice kinds, electronic or paper, that BillingInfo can hold.
 */
package com.talrimex.mytelenor.genesys.summary.domain

enum class InvoiceType {
    E_INVOICE, PAPER_INVOICE
}
