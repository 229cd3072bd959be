/*
 * Enum with two constants, NEW and EXISTING, and no other data.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

enum class NewOrExisting {
    NEW,
    EXISTING,
}
