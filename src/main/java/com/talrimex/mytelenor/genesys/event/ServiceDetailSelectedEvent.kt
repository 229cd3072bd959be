/*
 * Carries one SOC value; data class equality compares it by value.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.domain.model.services.SOC

data class ServiceDetailSelectedEvent(
    val service: SOC
)
