/*
 * Customer states, each paired with a fixed integer code from 0 to 4.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer

enum class CustomerState(val state: Int) {
    UNKNOWN(0),
    RESERVED(1),
    ACTIVE(2),
    SUSPEND(3),
    CANCELLED(4)
}
