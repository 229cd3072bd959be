/*
 * Carries a download's outcome: file name, optional extension, content text, a success flag and a
 * publicStorage flag.
 */
package com.talrimex.mytelenor.genesys.core.model

data class DownloadContentResult(
    val fileName: String,
    val fileExtension: String? = null,
    val content: String,
    val success:Boolean,
    val publicStorage: Boolean
)
