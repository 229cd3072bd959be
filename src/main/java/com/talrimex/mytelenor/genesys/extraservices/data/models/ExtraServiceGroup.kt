/*
 * Named set of alternative services; selectedIndex indexes into services.
 */
package com.talrimex.mytelenor.genesys.extraservices.data.models

data class ExtraServiceGroup(
    val id: String,
    val title: String,
    val selectedIndex: Int,
    val services: List<ExtraService>
)
