package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This enum represents whether an entity is a reference or a direct value.
 */
enum class EntityRefOrValue {
    /**
     * Two cases only; an exhaustive when must handle both.
     */
    REF,
    VALUE
}
