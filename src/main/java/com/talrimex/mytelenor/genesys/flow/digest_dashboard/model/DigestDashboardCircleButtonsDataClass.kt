/*
 * Immutable record of one circle button: icon, title, type and nullable link, plus its display
 * order, condition fields, and segment and page lists.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.model

data class DigestDashboardCircleButtonsDataClass(
    val icon: String,
    val title: String,
    val displayOrder: Int = 0,
    val type: String,
    val link: String?,
    val versionConditionActive: Boolean,
    val conditionId : Int,
    val segmentlist : List<String>,
    val pageVisibility : List<String>,
    val isNew : Boolean = false
)
