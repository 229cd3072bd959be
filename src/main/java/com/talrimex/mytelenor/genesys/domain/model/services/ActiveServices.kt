/*
 * Groups a possibly absent price plan with a list of services.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

data class ActiveServices(
    val pricePlan: PricePlan?,
    val services: List<Service>
)
