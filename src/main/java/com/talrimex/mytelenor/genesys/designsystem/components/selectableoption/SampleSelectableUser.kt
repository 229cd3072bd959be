/*
 * Holds a user's id, name, email, role and an optional avatar resource id.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption

data class SampleSelectableUser(
    val id: String,
    val name: String,
    val email: String,
    val role: String,
    val avatarResId: Int? = null
)
