/*
 * Name-value pair for one cookie; the name is required, but the value may be null.
 */
package com.talrimex.mytelenor.genesys.local.entity.account

data class Cookie(
    val name: String,
    val value: String?
)
