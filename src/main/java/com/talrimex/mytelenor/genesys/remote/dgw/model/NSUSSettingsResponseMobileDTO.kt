/*
 * Serializable wrapper whose settings field decodes as null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUSSettingsResponseMobileDTO(
    val settings: NSUSSettingsDTO? = null
)
