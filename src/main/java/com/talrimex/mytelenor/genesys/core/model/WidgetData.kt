/*
 * Holds nullable value and dim strings, with isUnlimited defaulting to false.
 */
package com.talrimex.mytelenor.genesys.core.model

data class WidgetData(
    val isUnlimited: Boolean = false, val value: String?, val dim: String?
)
