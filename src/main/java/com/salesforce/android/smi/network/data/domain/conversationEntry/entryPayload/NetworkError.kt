/*
 * Models network failures as a closed set of error kinds. Each kind carries a nullable message and
 * code, so callers can match on the kind exhaustively with `when` and still read those two values
 * from any of them.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

sealed interface NetworkError {
    val message: String?
    val code: Int?

    data class GeneralError(override val message: String?, override val code: Int?) : NetworkError
    data class UnsupportedFileTypeError(override val message: String?, override val code: Int?) :
        NetworkError
    /**
     * This is the only kind that adds a file size limit, and that limit may also be null.
     */
    data class FileSizeLimitError(
        override val message: String?,
        override val code: Int?,
        val fileSizeLimit: Int?
    ) : NetworkError
    data class PreconditionFailedError(override val message: String?, override val code: Int?) :
        NetworkError
    data class ExpectationFailedError(override val message: String?, override val code: Int?) :
        NetworkError

}
