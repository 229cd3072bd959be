/*
 * Tracks generated checkout contract document metadata, which is either Loading or a Success
 * holding the list of documents.
 */
package com.talrimex.mytelenor.genesys.checkout.domain

import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocument

sealed interface GeneratedDocumentsMetaState {
    data class Success(val documents: List<CheckoutContractDocument>) : GeneratedDocumentsMetaState
    data object Loading: GeneratedDocumentsMetaState
}
