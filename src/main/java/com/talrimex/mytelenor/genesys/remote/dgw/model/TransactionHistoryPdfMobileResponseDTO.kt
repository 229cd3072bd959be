/*
 * Serializable response model holding one optional pdf string, null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryPdfMobileResponseDTO (val pdf: String? = null)
