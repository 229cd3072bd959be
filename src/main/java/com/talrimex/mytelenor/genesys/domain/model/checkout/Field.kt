/*
 * Models checkout form fields as a sealed hierarchy, so a when over Field can cover all three
 * subclasses without an else branch. Each subclass shares name, type, input requirement and an
 * optional value, and adds at most one extra part.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * Sealed base class for the checkout form fields.
 */
sealed class Field {
    abstract val name: String
    abstract val type: FieldType
    abstract val inputRequirement: InputRequirement
    /**
     * Untyped, so nothing here checks that it matches type.
     */
    abstract val value: Any?

    data class BaseField(
        override val name: String,
        override val type: FieldType,
        override val inputRequirement: InputRequirement,
        override val value: Any? = null
    ) : Field()

    /**
     * The validator defaults to null.
     */
    data class ValidatedField(
        override val name: String,
        override val type: FieldType,
        override val inputRequirement: InputRequirement,
        override val value: Any? = null,
        val validator: Validator? = null
    ) : Field()

    /**
     * Each LOVItem pairs an itemId with its value.
     */
    data class LOVField(
        override val name: String,
        override val type: FieldType,
        override val inputRequirement: InputRequirement,
        override val value: Any? = null,
        val lovs: List<LOVItem>? = null
    ) : Field()
}
