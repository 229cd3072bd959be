/*
 * Holds a middle number with its unit and a bottom string whose meaning BottomType gives.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

data class Circle(
    val isUnlimited: Boolean? = null,
    val middleValue: Double?,
    val middleUnit: Unit?,
    val bottomValue: String?,
    val bottomType: BottomType?,
)
