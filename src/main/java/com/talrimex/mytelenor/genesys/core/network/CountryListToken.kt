/*
 * Subclassing TypeToken keeps List<Country> at runtime so Gson can deserialize country lists.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.roaming.Country

class CountryListToken : TypeToken<List<Country>>()
