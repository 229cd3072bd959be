/*
 * Declares the hook through which a component injects an InvoicePaymentFragment's fields.
 */
package com.talrimex.mytelenor.genesys.invoices;

public interface InvoicePaymentFragment_GeneratedInjector {
  void injectInvoicePaymentFragment(InvoicePaymentFragment invoicePaymentFragment);
}
