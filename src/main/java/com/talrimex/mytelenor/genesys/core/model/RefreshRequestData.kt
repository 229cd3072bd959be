/*
 * Carries a nullable appsid string as the body of a refresh request.
 */
package com.talrimex.mytelenor.genesys.core.model

data class RefreshRequestData(
    val appsid: String?
)
