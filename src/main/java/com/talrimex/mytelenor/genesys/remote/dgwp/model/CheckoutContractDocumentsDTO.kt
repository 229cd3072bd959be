/*
 * Serializable model of an agreement's contract documents, pairing the agreement id and its
 * document-generation state with the list of documents, whose element type is defined elsewhere.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutContractDocumentsDTO(
    val agreementId: String,
    val docGenProcessState: DocGenProcessState,
    val documents: List<CheckoutContractDocumentDTO>
) {
    /**
     * Each constant's SerialName equals its value string, so the JSON name and value carry the
     * same text; a state name outside this list cannot be decoded, since the property has no
     * default.
     */
    @Serializable
    enum class DocGenProcessState(val value: String) {
        @SerialName("unknown")
        UNKNOWN("unknown"),
        @SerialName("new")
        NEW("new"),
        @SerialName("underGeneration")
        UNDER_GENERATION("underGeneration"),
        @SerialName("generated")
        GENERATED("generated"),
        @SerialName("generationError")
        GENERATION_ERROR("generationError"),
        @SerialName("waitingForSignature")
        WAITING_FOR_SIGNATURE("waitingForSignature"),
        @SerialName("partiallySignedAndStored")
        PARTIALLY_SIGNED_AND_STORED("partiallySignedAndStored"),
        @SerialName("signedAndStored")
        SIGNED_AND_STORED("signedAndStored"),
        @SerialName("closed")
        CLOSED("closed"),
        @SerialName("aborted")
        ABORTED("aborted")
    }
}
