/*
 * Carries a new name, an optional avatar and a marketing push flag.
 */
package com.talrimex.mytelenor.genesys.core.model

data class ModifyUserData(
    val name: String,
    val avatar: String?,
    val marketingPush: Boolean
)
