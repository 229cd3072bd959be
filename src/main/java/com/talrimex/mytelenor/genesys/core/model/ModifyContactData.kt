/*
 * Plain data holder for name, msisdn and avatar, each of which may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class ModifyContactData(
    val name: String?, val msisdn: String?,
    val avatar: String?
)
