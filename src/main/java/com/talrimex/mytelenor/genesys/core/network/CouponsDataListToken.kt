/*
 * Captures List<CouponsDataClass> as a runtime type so Gson builds typed lists.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass

class CouponsDataListToken : TypeToken<List<CouponsDataClass>>()
