/*
 * Maps the one-letter format codes "E" and "P" to the ELECTRONIC and PAPER constants.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class BillType(val format: String) {
    ELECTRONIC("E"),
    PAPER("P");

    companion object {
        fun value(format: String?): BillType? {
            for (enum in BillType.values()) {
                // Case is ignored, so "e" yields ELECTRONIC; null or unmatched codes fall through
                // to the null return.
                if (enum.format.equals(format, ignoreCase = true)) {
                    return enum
                }
            }
            return null
        }
    }
}
