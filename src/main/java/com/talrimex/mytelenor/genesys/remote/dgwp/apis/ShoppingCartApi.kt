package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import com.talrimex.mytelenor.genesys.remote.dgwp.model.CreateShoppingCartRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CreateShoppingCartResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.PatchCartItemRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.ShoppingCartDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

    /**
     * Every call except createShoppingCart addresses an existing cart by cartId. deleteCart and
     * patchCartItems return Response<Unit>, so only the status code reports their outcome. Null
     * Msg-Ctx headers are left out of the request.
     */
    interface ShoppingCartApi{
        /**
         * deleteCart sends VALUE for entityRefOrValue unless told otherwise. Passing null drops
         * the query parameter instead of sending either constant.
         */
        @Serializable
        enum class EntityRefOrValueDeleteCart(val value: String) {
        	@SerialName("ref") REF("ref"),
        	@SerialName("value") VALUE("value");
        }
        /**
         * This enum and the three channel enums below share the same two constants but are
         * distinct types, one per operation, so a channel value must be mapped between them rather
         * than passed from one call to another.
         */
        @Serializable
        enum class ChannelCreateShoppingCart(val value: String) {
        	@SerialName("webshop") WEBSHOP("webshop"),
        	@SerialName("mobileapp") MOBILEAPP("mobileapp");
        }
        @Serializable
        enum class ChannelDeleteCart(val value: String) {
        	@SerialName("webshop") WEBSHOP("webshop"),
        	@SerialName("mobileapp") MOBILEAPP("mobileapp");
        }
        @Serializable
        enum class ChannelGetShoppingCartById(val value: String) {
        	@SerialName("webshop") WEBSHOP("webshop"),
        	@SerialName("mobileapp") MOBILEAPP("mobileapp");
        }
        @Serializable
        enum class ChannelPatchCartItems(val value: String) {
        	@SerialName("webshop") WEBSHOP("webshop"),
        	@SerialName("mobileapp") MOBILEAPP("mobileapp");
        }
    
        /**
     * Creates a new shopping cart.
     *
     * @param [channel] Channel sent as the "channel" header.
     * @param [createShoppingCartRequestDTO] Request body.
     * @return [CreateShoppingCartResponseDTO]
     */
        @POST("app/v1/shopping-cart")
        suspend fun createShoppingCart(
                @Header("channel") channel: ChannelCreateShoppingCart,
                @Header("Msg-Ctx-Src-Module")  msgCtxSrcModule: String? = null,
                @Header("Msg-Ctx-User-Id")  msgCtxUserId: String? = null,
                @Body createShoppingCartRequestDTO: CreateShoppingCartRequestDTO? = null): Response<CreateShoppingCartResponseDTO>
    
    
        /**
     * Deletes a shopping cart.
     *
     * @param [cartId] Id of the shopping cart.
     * @param [channel] Channel sent as the "channel" header.
     * @param [entityRefOrValue] Query parameter (optional, default to &quot;value&quot;)
     * @return [Unit]
     */
    
        @DELETE("app/v1/shopping-cart/{cartId}")
        suspend fun deleteCart(
                @Path("cartId") cartId: String,
                @Header("channel") channel: ChannelDeleteCart,
                @Query("entityRefOrValue") entityRefOrValue: EntityRefOrValueDeleteCart? = EntityRefOrValueDeleteCart.VALUE,
                @Header("Msg-Ctx-Src-Module")  msgCtxSrcModule: String? = null,
                @Header("Msg-Ctx-User-Id")  msgCtxUserId: String? = null): Response<Unit>
    
    
        /**
     * Fetches a shopping cart by its id.
     *
     * @param [cartId] Id of the shopping cart.
     * @param [channel] Channel sent as the "channel" header.
     * @return [ShoppingCartDTO]
     */
    
        @GET("app/v1/shopping-cart/{cartId}")
        suspend fun getShoppingCartById(
                @Path("cartId") cartId: String,
                @Header("channel") channel: ChannelGetShoppingCartById,
                @Header("Msg-Ctx-Src-Module")  msgCtxSrcModule: String? = null,
                @Header("Msg-Ctx-User-Id")  msgCtxUserId: String? = null): Response<ShoppingCartDTO>
    
    
        /**
     * Patches the items of a shopping cart.
     *
     * @param [cartId] Id of the shopping cart.
     * @param [channel] Channel sent as the "channel" header.
     * @param [patchCartItemRequestDTO] Patch data for the cart items.
     * @return [Unit]
     */
    
        @PATCH("app/v1/shopping-cart/{cartId}/cart-items")
        suspend fun patchCartItems(
                @Path("cartId") cartId: String,
                @Header("channel") channel: ChannelPatchCartItems,
                @Header("Msg-Ctx-Src-Module")  msgCtxSrcModule: String? = null,
                @Header("Msg-Ctx-User-Id")  msgCtxUserId: String? = null,
                @Body patchCartItemRequestDTO: PatchCartItemRequestDTO? = null): Response<Unit>
    
    
}
