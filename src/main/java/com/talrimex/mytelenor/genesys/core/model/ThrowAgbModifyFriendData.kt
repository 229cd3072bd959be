/*
 * Holds a name and msisdn, either of which may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class ThrowAgbModifyFriendData(
    val name: String?,
    val msisdn: String?
)
