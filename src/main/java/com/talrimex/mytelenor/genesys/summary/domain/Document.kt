/*
 * A named document at a Uri, in the LOADING state unless another state is given.
 */
package com.talrimex.mytelenor.genesys.summary.domain

import android.net.Uri

data class Document(val name: String, val url: Uri, val state: DocumentState = DocumentState.LOADING)
