/*
 * Immutable validation entry; dependsOn defaults to null, so constructors may omit it.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

data class Validator(
    val itemId: String?,
    val value: String?,
    val dependsOn: DependsOn? = null
)
