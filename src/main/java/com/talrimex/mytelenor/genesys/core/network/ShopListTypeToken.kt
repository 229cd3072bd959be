/*
 * Subclassing TypeToken keeps the List<Shop> generic argument, which erasure would drop.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop

class ShopListTypeToken : TypeToken<List<Shop>>()
