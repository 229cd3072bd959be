/*
 * Declares Retrofit suspend calls that read and write a subscriber's privacy consents at one path,
 * keyed by the msisdn header. GET returns the consent list, and POST sends a list in the body.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Body

import com.talrimex.mytelenor.genesys.remote.dgwp.model.ConsentResponseInnerDTO

import retrofit2.Response

interface PrivacyManagementApi {
    @GET("app/v1/privacy-management/consents")
    suspend fun getConsents(
        @Header("msisdn") msisdn: String,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
    ): Response<List<ConsentResponseInnerDTO>>

    /**
     * Unit as the response type means no body is parsed, so success shows only in the Response
     * status.
     */
    @POST("app/v1/privacy-management/consents")
    suspend fun postConsents(
        @Header("msisdn") msisdn: String,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
        @Body consentResponseInnerDTO: List<ConsentResponseInnerDTO>? = null,
    ): Response<Unit>
}
