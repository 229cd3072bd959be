/*
 * Subclassing TypeToken keeps the List<EricaCard> generic argument, which erasure would drop.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.EricaCard

class EricaCardListTypeToken : TypeToken<List<EricaCard>>()
