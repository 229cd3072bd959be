/*
 * The activity's Hilt component is cast to this interface so that InvoicePaymentActivity's members
 * can be injected.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.controller;

public interface InvoicePaymentActivity_GeneratedInjector {
  void injectInvoicePaymentActivity(InvoicePaymentActivity invoicePaymentActivity);
}
