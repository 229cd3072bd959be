/*
 * Holds the state of the detail screen for one document. setDocument must come first, because
 * openDocument does nothing while no document is set. openDocument marks the state as loading and
 * fetches the document's binaries through the use case on viewModelScope. It then publishes either
 * a file Uri or an error message, which closePdf and hideError clear again. Every change goes
 * through one MutableStateFlow, exposed read-only as screenState.
 */
package com.talrimex.mytelenor.genesys.document.presentation.viewmodels

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.document.presentation.model.Document
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentDetailScreenState
import com.talrimex.mytelenor.genesys.domain.usecase.document.GetDocumentBinariesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentDetailViewModel @Inject constructor(
    private val getDocumentBinariesUseCase: GetDocumentBinariesUseCase,
) : ViewModel() {

    private val _screenState: MutableStateFlow<DocumentDetailScreenState> =
        MutableStateFlow(DocumentDetailScreenState())

    val screenState: StateFlow<DocumentDetailScreenState> = _screenState.asStateFlow()

    fun setDocument(document: Document) {
        // Replaces the whole state, so any loading flag, Uri or error left from an earlier
        // document is dropped.
        _screenState.value = DocumentDetailScreenState(document = document)
    }

    fun hideError() {
        _screenState.update { it.copy(error = null) }
    }

    fun closePdf() {
        _screenState.update { it.copy(documentUri = null) }
    }

    fun openDocument() {
        val document = _screenState.value.document ?: return
        // Loading is flagged before the coroutine starts, so the screen shows it at once, even
        // before the fetch begins.
        _screenState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            // Both result branches below set isLoading back to false.
            getDocumentBinariesUseCase(
                document.type,
                document.id,
                document.msisdn,
            )
                .onSuccess { file ->
                    _screenState.update {
                        it.copy(
                            isLoading = false,
                            documentUri = Uri.fromFile(file)
                        )
                    }
                }
                .onFailure { error ->
                    _screenState.update {
                        it.copy(
                            isLoading = false,
                            error = error.message ?: ""
                        )
                    }
                }
        }
    }
}
