/*
 * Document payload with a file extension and data held as a string, both nullable.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

data class DocumentResponse(
    val fileExtension: String?, val data: String?
)
