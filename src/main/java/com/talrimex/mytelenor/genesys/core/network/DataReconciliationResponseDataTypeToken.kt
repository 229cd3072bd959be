/*
 * Captures DataReconciliationResponseData as a Gson TypeToken so JSON can be parsed into it.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationResponseData

class DataReconciliationResponseDataTypeToken : TypeToken<DataReconciliationResponseData>()
