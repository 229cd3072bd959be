package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes.
 */
@Serializable
/**
 * Response used for DGW.
 *
 * @property documents List of the documents.
 * @property price The price.
 */
public data class GenerateDocumentsResponseDTO(
    val documents: List<DocumentDTO>? = null,
    val price: PriceDTO? = null,
)
