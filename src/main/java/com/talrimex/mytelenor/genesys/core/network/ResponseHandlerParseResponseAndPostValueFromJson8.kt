/*
 * Captures List<TopupCoupon>, so Gson produces TopupCoupon elements rather than untyped map
 * entries.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.domain.model.topup.TopupCoupon

class ResponseHandlerParseResponseAndPostValueFromJson8 :
    TypeToken<List<TopupCoupon>>()
