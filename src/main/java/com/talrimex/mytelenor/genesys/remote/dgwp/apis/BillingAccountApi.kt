/*
 * Declares one Retrofit suspend call that fetches a billing account's details by accountId, placed
 * URL-encoded in the path, returning a Response for the caller to check.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Header

import com.talrimex.mytelenor.genesys.remote.dgwp.model.BillingAccountDTO

import retrofit2.Response

interface BillingAccountApi {
    @GET("app/v1/billing-account/{accountId}")
    suspend fun getBillingAccountDetails(
        @Path("accountId") accountId: String,
        @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id") msgCtxUserId: String? = null,
    ): Response<BillingAccountDTO>
}
