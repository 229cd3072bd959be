/*
 * Reports whether an eSIM resource was downloaded; errorCode defaults to null when it is not
 * given.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ESimStatusRequestDTO(
    val resourceId: String,
    val downloaded: Boolean,
    val errorCode: String? = null
)
