/*
 * Subclassing TypeToken keeps the List<Card> generic argument, which erasure would drop.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.Card

class CardListTypeToken : TypeToken<List<Card>>()
