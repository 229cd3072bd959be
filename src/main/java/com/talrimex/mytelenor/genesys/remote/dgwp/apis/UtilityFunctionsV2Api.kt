package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Body
import com.talrimex.mytelenor.genesys.remote.dgwp.model.FilterEntityRequestV2DTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.FilterEntityResponseV2DTO
import retrofit2.Response

/**
 * Calls return the whole Response, so HTTP error statuses reach the caller as values to check
 * rather than as thrown exceptions.
 */
interface UtilityFunctionsV2Api {

    /**
     * filterEntityV2
     * Path: app/v2/util/entity-management/filter
     *
     * @param filterEntityRequestV2DTO request parameters
     * @param msgCtxSrcModule value for Msg-Ctx-Src-Module (optional)
     * @param msgCtxUserId value for Msg-Ctx-User-Id (optional)
     * @return [Response]<[FilterEntityResponseV2DTO]>
     */
    @POST("app/v2/util/entity-management/filter")
    suspend fun filterEntityV2(@Body filterEntityRequestV2DTO: FilterEntityRequestV2DTO, @Header("Msg-Ctx-Src-Module") msgCtxSrcModule: kotlin.String? = null, @Header("Msg-Ctx-User-Id") msgCtxUserId: kotlin.String? = null): Response<FilterEntityResponseV2DTO>

}
