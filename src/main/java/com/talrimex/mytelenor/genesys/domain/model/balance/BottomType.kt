/*
 * Tells which kind of value a Circle's bottomValue string carries.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

enum class BottomType {
    CYCLE_START_DATE, VALIDITY_END_DATE, VALIDITY_DAYS, RENEWAL
}
