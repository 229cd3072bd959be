package com.talrimex.mytelenor.genesys.remote.dgw.apis

import com.talrimex.mytelenor.genesys.remote.dgw.model.GetShoppingCartForWebResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetShoppingCartsWebResponseDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * getShoppingCartForWeb returns GetShoppingCartsWebResponseDTO for the carts of the
 * selfcareaccount header. getShoppingCartsForWeb returns GetShoppingCartForWebResponseDTO for one
 * cartId, which Retrofit URL-encodes into the path.
 */
@Suppress("FunctionName")
interface LegacyShoppingCartFunctionsApi {
    /**
     * getShoppingCartForWeb
     * Gets the shopping carts of the given selfcare account
     *
     * @param selfcareaccount HTTP parameter name (required)
     * @return [GetShoppingCartsWebResponseDTO]
     */
    @GET("app/v1/legacy/shopping-cart")
    suspend fun getShoppingCartForWeb(@Header("selfcareaccount") selfcareaccount: kotlin.String): Response<GetShoppingCartsWebResponseDTO>

    /**
     * getShoppingCartsForWeb
     * Gets contents of a particular shopping cart by its id
     *
     * @param cartId  (required)
     * @return [GetShoppingCartForWebResponseDTO]
     */
    @GET("app/v1/legacy/shopping-cart/{cartId}")
    suspend fun getShoppingCartsForWeb(@Path("cartId") cartId: kotlin.String): Response<GetShoppingCartForWebResponseDTO>

}
