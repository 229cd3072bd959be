/*
 * Formats a phone number for display. A leading +36 is dropped, then a space goes after the second
 * and fifth remaining characters, and input without that prefix is grouped the same way.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

object ThrowAgbMsisdnFormatter {
    fun formatPhoneNumber(msisdn: String):String {
        val clearedMsisdn = msisdn.removePrefix("+36")
        val formattedNumber = StringBuilder()

        for (i in clearedMsisdn.indices) {
            formattedNumber.append(clearedMsisdn[i])
            // For example, +36201234567 becomes 201234567 and then 20 123 4567. The lastIndex
            // check stops a trailing space, so 20 stays 20 and empty input gives empty output.
            if ((i == 1 || i == 4) && i != clearedMsisdn.lastIndex) {
                formattedNumber.append(" ")
            }
        }
        return formattedNumber.toString()
    }
}
