/*
 * Maps a checkout field that carries a validator. Its three required keys match BaseFieldDTO, and
 * validator decodes as null when absent. NextStepFieldsInnerDTOSerializer builds this class for
 * the "validatedField" tag.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A checkout form field. value is untyped JSON and needs the contextual Any serializer.
 */
@Serializable
data class ValidatedFieldDTO(
    val name: String,
    val type: Type,
    val inputRequirement: InputRequirement,
    @Contextual val value: Any? = null,
    val validator: ValidatedFieldValidatorDTO? = null,
) {

    @Serializable
    enum class Type(val value: String) {
        @SerialName("string")
        STRING("string"),
        @SerialName("number")
        NUMBER("number"),
        @SerialName("boolean")
        BOOLEAN("boolean"),
        @SerialName("date")
        DATE("date");
    }

    @Serializable
    enum class InputRequirement(val value: String) {
        @SerialName("required")
        REQUIRED("required"),
        @SerialName("optional")
        OPTIONAL("optional"),
        @SerialName("read-only")
        READ_ONLY("read-only"),
        @SerialName("technical")
        TECHNICAL("technical");
    }
}
