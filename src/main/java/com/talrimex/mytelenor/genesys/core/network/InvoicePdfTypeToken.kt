/*
 * Gson type token carrying InvoicePdf as the target type for parsing.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf

class InvoicePdfTypeToken : TypeToken<InvoicePdf>()
