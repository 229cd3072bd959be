package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This class is used to receive the documents associated with a checkout agreement.
 *
 * @property agreementId The ID of the agreement.
 * @property docGenProcessState The state of the document generation process.
 * @property documents The documents associated with the agreement.
 */
data class CheckoutContractDocuments(
    val agreementId: String,
    val docGenProcessState: DocGenProcessState,
    val documents: List<CheckoutContractDocument>,
)
