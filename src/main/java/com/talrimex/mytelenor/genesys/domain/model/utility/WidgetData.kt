/*
 * Carries one widget's nullable value and dim strings; id defaults to 0 and isUnlimited to false.
 */
package com.talrimex.mytelenor.genesys.domain.model.utility

data class WidgetData(
    val id: Int = 0,
    val isUnlimited: Boolean = false,
    val value: String?,
    val dim: String?
)
