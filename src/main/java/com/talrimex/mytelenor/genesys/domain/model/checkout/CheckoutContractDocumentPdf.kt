package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This class represents a PDF document associated with a checkout contract.
 *
 * @property fileName The name of the file.
 * @property contentType The content type of the file.
 * @property data The data of the file.
 */
data class CheckoutContractDocumentPdf(
    val fileName: String,
    val contentType: String,
    val data: String,
)
