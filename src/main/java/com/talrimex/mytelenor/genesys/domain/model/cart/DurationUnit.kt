/*
 * Enumerates duration units; MONTHS is the only constant defined.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

enum class DurationUnit {
    MONTHS
}
