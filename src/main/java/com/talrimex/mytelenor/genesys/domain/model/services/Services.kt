/*
 * Wraps a service list; equality uses Service.equals per element.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

data class Services(
    val services: List<Service>,
)
