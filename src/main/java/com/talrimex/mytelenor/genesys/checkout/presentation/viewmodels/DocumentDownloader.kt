/*
 * Downloads a generated document for the current cart and reports its progress by rewriting
 * downloadDocumentState in a shared CheckoutState through an updater the caller supplies. The cart
 * id is read on the calling thread before any coroutine starts. When there is no cart id, the
 * state goes straight to Error and nothing is launched. Otherwise a coroutine in the given scope
 * sets Loading and calls the download use case with the document id and cart id. It then ends in
 * Success, carrying the returned uri, or in Error.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.DownloadDocumentState
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.DownloadGeneratedDocumentUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class DocumentDownloader(
    private val downloadGeneratedDocumentUseCase: DownloadGeneratedDocumentUseCase,
    private val scope: CoroutineScope,
    private val updateCheckoutState: (transform: (CheckoutState) -> CheckoutState) -> Unit,
    private val getCurrentCartId: () -> String?,
) {
    // Returns the current cart id, or marks the download as failed when there is none
    private val requireCartId: () -> String? = {
        getCurrentCartId().also { cartId ->
            if (cartId == null) {
                Timber.e("Cannot download document: cartId is null")
                updateCheckoutState { it.copy(downloadDocumentState = DownloadDocumentState.Error) }
            }
        }
    }

    fun downloadDocument(docId: String) {
        // Returning here leaves the Error that requireCartId already set as the final state for
        // this call.
        val cartId = requireCartId() ?: return
        scope.launch {
            updateCheckoutState { it.copy(downloadDocumentState = DownloadDocumentState.Loading) }
            downloadGeneratedDocumentUseCase(docId, cartId)
                .onSuccess { uri ->
                    updateCheckoutState {
                        it.copy(downloadDocumentState = DownloadDocumentState.Success(uri))
                    }
                }
                .onFailure { e ->
                    Timber.e(e, "Failed to download document with id: $docId")
                    updateCheckoutState {
                        it.copy(downloadDocumentState = DownloadDocumentState.Error)
                    }
                }
        }
    }
}
