/*
 * The four kinds of value a Circle's bottomValue text holds.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

enum class BottomType {
    CYCLE_START_DATE, VALIDITY_END_DATE, VALIDITY_DAYS,
    RENEWAL
}
