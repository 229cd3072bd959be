/*
 * Formats an invoice number for display by putting a space after every fourth character.
 */
package com.talrimex.mytelenor.genesys.core

object InvoiceNumberFormatter {

    const val SEPARATOR = " "

    private fun buildInvoiceNumber(stringBuilder: StringBuilder, charArray: CharArray) {
        for (i in charArray.indices) {
            stringBuilder.append(charArray[i])
            if (isSeparator(i)) {
                stringBuilder.append(SEPARATOR)
            }
        }
    }

    /**
     * True for indices 3, 7, 11 and so on, so "12345678" becomes "1234 5678 " with a trailing
     * space, while "" stays empty.
     */
    private fun isSeparator(index: Int) = ((index + 1) % 4 == 0)

    fun getFormattedInvoiceNumber(invoiceNumber: String) = StringBuilder()
        .apply { buildInvoiceNumber(this, invoiceNumber.toCharArray()) }
        .toString()
}
