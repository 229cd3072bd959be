/*
 * Describes one version condition by a numeric id, a version name and a condition type string.
 */
package com.talrimex.mytelenor.genesys.core.model

data class AppVersionCondition(
    val conditionId: Int,
    val versionName: String,
    val conditionType: String
)
