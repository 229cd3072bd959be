/*
 * Serializable insurance PDF model with nullable fields; the extension defaults to PDF when
 * omitted.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InsurancePDFMobileDTO (
    val filename: String? = null,
    val fileExtension: String? = "PDF",
    val data: String? = null
)
