/*
 * Holds the single DAP request id sent when asking for that request's status.
 */
package com.talrimex.mytelenor.genesys.core.model.dap

data class DAPStatusRequest(val dapRequestId: String) {
}
