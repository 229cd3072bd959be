/*
 * Declares the Retrofit calls that POST main-offer and sub-offer calculation requests and return
 * the same response type. Each result is wrapped in Response, so callers check the HTTP status
 * before reading the body. Each call needs a channel header. The module and user-id headers
 * default to null, and Retrofit leaves a header out when its value is null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import com.talrimex.mytelenor.genesys.remote.dgwp.model.CalculateMainOffersRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CalculateProductConfigurationResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CalculateSubOffersRequestDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

    /**
     * Both calls take the same header set in the same order, so a change to one signature usually
     * needs the same change to the other.
     */
    interface ProductConfiguratorApi{
        /**
         * The SerialName and the constructor value carry the same lowercase string, so edit both
         * together when changing a constant.
         */
        @Serializable
        enum class ChannelCalculateMainOffers(val value: String) {
        	@SerialName("webshop") WEBSHOP("webshop"),
        	@SerialName("mobileapp") MOBILEAPP("mobileapp");
        }
        
        /**
         * This enum has the same constants as the main-offer channel but is a separate type, so
         * each call accepts only its own channel enum.
         */
        @Serializable
        enum class ChannelCalculateSubOffers(val value: String) {
        	@SerialName("webshop") WEBSHOP("webshop"),
        	@SerialName("mobileapp") MOBILEAPP("mobileapp");
        }
    
        /**
     * Calculates the main offers.
     *
     * @param [channel] Channel sent as the "channel" header.
     * @param [calculateMainOffersRequestDTO] Request body.
     * @return [CalculateProductConfigurationResponseDTO]
     */
        @POST("app/v1/product-configurator/calculate-main-offers")
        suspend fun calculateMainOffers(@Header("channel") channel: ChannelCalculateMainOffers,
                @Header("Msg-Ctx-Src-Module")  msgCtxSrcModule: String? = null,
                @Header("Msg-Ctx-User-Id")  msgCtxUserId: String? = null,
                @Body calculateMainOffersRequestDTO: CalculateMainOffersRequestDTO? = null): Response<CalculateProductConfigurationResponseDTO>
    
    
        /**
     * Calculates the sub offers.
     *
     * @param [channel] Channel sent as the "channel" header.
     * @param [calculateSubOffersRequestDTO] Request body.
     * @return [CalculateProductConfigurationResponseDTO]
     */
    
        @POST("app/v1/product-configurator/calculate-sub-offers")
        suspend fun calculateSubOffers(@Header("channel") channel: ChannelCalculateSubOffers,
                @Header("Msg-Ctx-Src-Module")  msgCtxSrcModule: String? = null,
                @Header("Msg-Ctx-User-Id")  msgCtxUserId: String? = null,
                @Body calculateSubOffersRequestDTO: CalculateSubOffersRequestDTO? = null): Response<CalculateProductConfigurationResponseDTO>
    
    
}
