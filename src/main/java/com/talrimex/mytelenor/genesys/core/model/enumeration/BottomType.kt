/*
 * Names four bottom variants: cycle start date, validity end date, validity days and renewal.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class BottomType {
    CYCLE_START_DATE, VALIDITY_END_DATE, VALIDITY_DAYS, RENEWAL
}
