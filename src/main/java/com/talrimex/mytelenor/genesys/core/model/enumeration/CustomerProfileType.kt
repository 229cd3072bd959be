/*
 * Customer profile kinds with lowercase string values, plus an exact-match lookup from such a
 * string.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import kotlin.jvm.JvmField

enum class CustomerProfileType(@JvmField val value: String) {
    PREPAID("prepaid"),
    POSTPAID("postpaid"),
    INTERNET("internet"),
    YOLO("yolo"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is case-sensitive, so "Prepaid" returns null rather than PREPAID or UNKNOWN.
         */
        fun getCustomerProfileType(value: String): CustomerProfileType? {
            return values().find { it.value == value }
        }
    }
}
