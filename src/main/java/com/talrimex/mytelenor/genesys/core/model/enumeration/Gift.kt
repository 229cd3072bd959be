/*
 * Internal constants, each wrapping a fixed code string exposed through value.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

internal enum class Gift(val value: String) {
    FREE_THRFREJEL("THRFREJEL"),
    PAID_THRVEZ("THRVEZ"),
    RECEIVER_THROW1JEL("THROW1JEL")
}
