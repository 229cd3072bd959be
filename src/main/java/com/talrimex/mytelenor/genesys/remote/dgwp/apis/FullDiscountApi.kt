/*
 * Declares one Retrofit suspend call that calculates the full discount of the shopping cart named
 * by cartId in the path. The sales channel goes in the required channel header.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Header

import com.talrimex.mytelenor.genesys.remote.dgwp.model.CalculateFullDiscountResponseDTO

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import retrofit2.Response

interface FullDiscountApi {
    @GET("app/v1/shopping-cart/{cartId}/full-discount")
    suspend fun calculateFullDiscount(
        @Path("cartId") cartId: String,
        @Header("channel") channel: ChannelCalculateFullDiscount,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
    ): Response<CalculateFullDiscountResponseDTO>

    /**
     * The serial names and the value field hold lowercase channel strings, while the constant
     * names are uppercase.
     */
    @Serializable
    enum class ChannelCalculateFullDiscount(val value: String) {
        @SerialName("webshop") WEBSHOP("webshop"),
        @SerialName("mobileapp") MOBILEAPP("mobileapp"),
        ;

    }
}
