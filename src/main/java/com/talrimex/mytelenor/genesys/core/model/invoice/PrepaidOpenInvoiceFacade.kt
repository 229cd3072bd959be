/*
 * Combines the open-invoice facade and listener contracts without adding members.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

interface PrepaidOpenInvoiceFacade : OpenInvoiceFacade, OpenInvoiceListener
