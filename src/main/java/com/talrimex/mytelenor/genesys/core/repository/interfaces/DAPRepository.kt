package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.dap.DAPInitResponse
import com.talrimex.mytelenor.genesys.core.model.dap.DAPStatusResponse

interface DAPRepository {
    /**
     * Initiate a DAP flow
     */
    fun dapInit(completion: (DAPInitResponse) -> Unit)

    /**
     * Fetch DAP status
     * @param dapRequestId External reference id used when initiating DAP
     */
    fun dapStatus(dapRequestId: String, completion: (DAPStatusResponse) -> Unit)

}
