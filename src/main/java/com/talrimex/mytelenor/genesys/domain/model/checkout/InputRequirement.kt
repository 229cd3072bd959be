package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This enum defines the requirements for field input.
 */
enum class InputRequirement {
    /**
     * valueOf needs exact constant names and throws on unknown ones.
     */
    REQUIRED,
    OPTIONAL,
    READ_ONLY,
    TECHNICAL
}
