/*
 * Wraps raw status text, and getStatus maps any unmatched or differently cased text to
 * UNEXPECTED_ERROR.
 */
package com.talrimex.mytelenor.genesys.core.model.dap

data class DAPStatusResponse(private val status: String) {
    fun getStatus() = DAPPollStatus.entries.firstOrNull { it.statusText == status } ?: DAPPollStatus.UNEXPECTED_ERROR
}
