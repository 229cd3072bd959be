/*
 * Models a document download as Idle, Loading, Error or Success, and only Success carries the
 * downloaded file's Uri.
 */
package com.talrimex.mytelenor.genesys.checkout.domain

import android.net.Uri

sealed interface DownloadDocumentState {
    data object Idle : DownloadDocumentState
    data object Loading : DownloadDocumentState
    data object Error : DownloadDocumentState
    data class Success(
        val docFileUri: Uri
    ) : DownloadDocumentState
}
