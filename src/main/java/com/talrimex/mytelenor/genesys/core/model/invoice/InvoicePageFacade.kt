package com.talrimex.mytelenor.genesys.core.model.invoice

/**
 *  Invoice page specific facades can implement this interface.
 */
interface InvoicePageFacade
