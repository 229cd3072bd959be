/*
 * Wraps a list of SSO invoices in SSOInvoices and emits it on ResponseHandler.ssoInvoicesFlow.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.SSOInvoices

suspend fun emitSsoInvoices(list: List<SSOInvoice>) {
    ResponseHandler.ssoInvoicesFlow.emit(SSOInvoices(list))
}
