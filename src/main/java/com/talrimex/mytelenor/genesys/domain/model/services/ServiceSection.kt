/*
 * A header row placed among services. It reuses Service with a null id and every detail empty,
 * keeping only status and state, so it equals only itself and is never renewable.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

class ServiceSection(
    val section: String? = null,
    val serviceCategory: ServiceCategory?,
    serviceStatus: ServiceStatus?,
    state: ActiveServiceState?
) : Service(
    null,
    serviceStatus,
    null,
    state,
    false,
    false,
    null,
    null,
    null,
    null,
    null,
    isOffer = false,
    campaignData = null,
    enrichmentData = null,
    campaignOffer = null,
    txbsState = null,
    expireOnCycleEnd = null,
    expirationDate = null,
    expirationDateTS = null,
    eventParameters = null,
    effectiveDate = null,
    effectiveDateTS = null
) {
    /**
     * An explicit section wins. Otherwise AVAILABLE gives the available key, CURRENT with ACTIVE
     * the active key, and CURRENT with any other state the suspended key. A null status, null
     * state or ALL gives "".
     */
    val sectionName: String get() = section ?: run {
        val serviceStatus = serviceStatus ?: return@run ""
        when (serviceStatus) {
            ServiceStatus.AVAILABLE -> "loc:service_available"
            ServiceStatus.CURRENT -> {
                val state = state ?: return@run ""

                when (state) {
                    ActiveServiceState.ACTIVE -> "loc:service_active"
                    else -> "loc:service_suspended"
                }
            }
            else -> ""
        }
    }
}
