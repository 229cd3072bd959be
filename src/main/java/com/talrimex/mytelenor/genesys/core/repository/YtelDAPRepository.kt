/*
 * Wraps the injected YtelService for the two DAP endpoints: each method gets a call from the
 * service, runs it through the inherited makeCall, and turns its nullable result into a non-null
 * value for the caller's completion. Failures become response objects carrying the exception
 * message instead of being thrown.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.dap.DAPInitResponse
import com.talrimex.mytelenor.genesys.core.model.dap.DAPStatusRequest
import com.talrimex.mytelenor.genesys.core.model.dap.DAPStatusResponse
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.DAPRepository
import javax.inject.Inject

class YtelDAPRepository @Inject constructor(api: YtelService, @ApiGson gson: Gson) : BaseRepository(api, gson), DAPRepository {

    override fun dapInit(completion: (response: DAPInitResponse) -> Unit) {
        val call = api.dapInit()
        // A null Success becomes an Error; if e is also null, e?.message.toString() yields the
        // text "null".
        makeCall<DAPInitResponse.Success>(call) { success, e ->
            completion(success ?: DAPInitResponse.Error(e?.message.toString()))
        }
    }

    override fun dapStatus(dapRequestId: String, completion: (response: DAPStatusResponse) -> Unit) {
        val call = api.dapStatus(DAPStatusRequest(dapRequestId = dapRequestId))
        // Unlike dapInit, the full DAPStatusResponse type is parsed, and a failure builds one from
        // the exception message.
        makeCall<DAPStatusResponse>(call) { response, e ->
            completion(response ?: DAPStatusResponse(e?.message.toString()))
        }
    }
}
