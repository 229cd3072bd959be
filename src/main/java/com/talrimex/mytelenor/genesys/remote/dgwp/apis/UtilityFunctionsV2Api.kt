package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import OKL.kl9
import OKL.nf6
import OKL.ql0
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
    @kl9("app/v2/util/entity-management/filter")
    suspend fun filterEntityV2(@ql0 filterEntityRequestV2DTO: FilterEntityRequestV2DTO, @nf6("Msg-Ctx-Src-Module") msgCtxSrcModule: kotlin.String? = null, @nf6("Msg-Ctx-User-Id") msgCtxUserId: kotlin.String? = null): Response<FilterEntityResponseV2DTO>

}
