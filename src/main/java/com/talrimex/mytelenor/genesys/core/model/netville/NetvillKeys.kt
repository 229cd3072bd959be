/*
 * Groups five text values, each defaulting to empty, so NetvillKeys() needs no arguments.
 */
package com.talrimex.mytelenor.genesys.core.model.netville

data class NetvillKeys(
    val title: String = "",
    val subtitle: String = "",
    val message: String = "",
    val retryButton: String = "",
    val backToDashboardButton: String = ""
)
