/*
 * Pairs an Owner with a Contract in one insurance deletion request.
 */
package com.talrimex.mytelenor.genesys.core.model

data class DeleteInsuranceRequest(
    val owner: Owner,
    val contract: Contract
)
