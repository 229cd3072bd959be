package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This data class represents a field's value, identified by name, value, and type.
 */
data class FieldValue(
    val name:      String?,
    val value:     String?,
    val fieldType: FieldType = FieldType.STRING
)
