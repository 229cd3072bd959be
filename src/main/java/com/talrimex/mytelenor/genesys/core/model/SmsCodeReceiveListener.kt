/*
 * Single-method callback that delivers a received SMS code as a string.
 */
package com.talrimex.mytelenor.genesys.core.model

interface SmsCodeReceiveListener {
    fun onSmsReceived(code: String)
}
