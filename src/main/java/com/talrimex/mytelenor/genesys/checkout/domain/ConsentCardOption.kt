/*
 * Pairs each consent card choice with its string value and maps strings back.
 */
package com.talrimex.mytelenor.genesys.checkout.domain

enum class ConsentCardOption(val value: String) {
    ACCEPT_ALL("accept_all"),
    REJECT_ALL("reject_all");

    companion object {
        /**
         * Exact, case-sensitive match over all entries; returns null when no value matches.
         */
        fun fromValue(value: String): ConsentCardOption? {
            return entries.firstOrNull { it.value == value }
        }
    }
}
