package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import com.talrimex.mytelenor.genesys.remote.dgwp.model.FixedBroadbandProductOverviewDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.InstallationDataDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

    /**
     * Neither call sends a channel header, unlike the cart and configurator calls. productId is
     * URL-encoded as a single path segment, so a slash in it cannot add a segment. Null Msg-Ctx
     * headers are omitted.
     */
    interface ProductOverviewApi{
        /**
     * Fetches the installation data of a fixed broadband product.
     *
     * @param [productId] Id of the product.
     * @return [InstallationDataDTO]
     */
        @GET("app/v1/product-overview/fixed-broadband/{productId}/installation")
        suspend fun getProductInstallation(@Path("productId") productId: String, @Header("Msg-Ctx-Src-Module")  msgCtxSrcModule: String? = null,
                @Header("Msg-Ctx-User-Id")  msgCtxUserId: String? = null): Response<InstallationDataDTO>
    
    
        /**
     * Fetches the overview of a fixed broadband product.
     *
     * @param [productId] Id of the product.
     * @return [FixedBroadbandProductOverviewDTO]
     */
    
        @GET("app/v1/product-overview/fixed-broadband/{productId}")
        suspend fun getProductOverviewOfFbb(@Path("productId") productId: String, @Header("Msg-Ctx-Src-Module")  msgCtxSrcModule: String? = null,
                @Header("Msg-Ctx-User-Id")  msgCtxUserId: String? = null): Response<FixedBroadbandProductOverviewDTO>
    
    
}
