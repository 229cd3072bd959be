/*
 * Pairs an owner with one insurance item as one request.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

data class InsuranceRequest(
    val owner: OwnerRequest,
    val insurance: InsuranceItemRequest
)
