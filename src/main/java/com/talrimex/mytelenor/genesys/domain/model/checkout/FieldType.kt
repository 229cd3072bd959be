package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This enum defines the possible types of a field.
 */
enum class FieldType {
    /**
     * FieldValue defaults to STRING; ordinals follow this declaration order.
     */
    STRING,
    NUMBER,
    BOOLEAN,
    DATE
}
