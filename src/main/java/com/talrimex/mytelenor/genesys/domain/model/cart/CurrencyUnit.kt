/*
 * Enumerates currency units; HUF is the only constant defined.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

enum class CurrencyUnit {
    HUF
}
