/*
 * Request body listing the insurances to create; the list itself must not be null.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

data class CreateInsuranceRequest(
    val insurances: List<InsuranceRequest>
)
