/*
 * Captures InvoiceDirectDebit as a runtime type, which Gson uses when it deserializes JSON.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDirectDebit

class ResponseHandlerParseResponseAndPostValueFromJson5 :
    TypeToken<InvoiceDirectDebit>()
