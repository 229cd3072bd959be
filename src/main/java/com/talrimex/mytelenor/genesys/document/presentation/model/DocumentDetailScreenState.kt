/*
 * Immutable state for a document detail screen, where the defaults describe an empty, idle screen.
 */
package com.talrimex.mytelenor.genesys.document.presentation.model

import android.net.Uri

data class DocumentDetailScreenState(
    val document: Document? = null,
    val isLoading: Boolean = false,
    val documentUri: Uri? = null,
    val error: String? = null
)
