/*
 * Plain pair of non-null name and avatar strings, with no persistence.
 */
package com.talrimex.mytelenor.genesys.core.model

data class UserData2(
    val name: String,
    val avatar: String
)
