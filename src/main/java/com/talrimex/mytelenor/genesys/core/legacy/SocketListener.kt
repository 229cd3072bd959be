/*
 * Per-request callbacks: onNext for each response, onError on failure, onComplete when finished.
 */
package com.talrimex.mytelenor.genesys.core.legacy

import com.talrimex.mytelenor.genesys.core.model.SocketResponse

interface SocketListener {
    fun onNext(socketResponse: SocketResponse)
    fun onError(error: Exception)
    fun onComplete()
}
