/*
 * Describes one quota by name, maximum and remaining amounts, date strings and badge URL;
 * isUnlimited defaults to null.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

data class Quota(
    val name: String?,
    val maximum: Amount?,
    val remaining: Amount?,
    val startDate: String?,
    val endDate: String?,
    val badgeUrl: String?,
    val isUnlimited: Boolean? = null
)
