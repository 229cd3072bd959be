package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This data class represents a dependency on another field for validation.
 */
data class DependsOn(
    val field:      String?,
    val validators: List<ValidatorItem>?
)
