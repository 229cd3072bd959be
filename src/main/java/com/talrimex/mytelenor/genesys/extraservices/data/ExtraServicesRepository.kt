/*
 * Contract for loading extra-service data: suspending calls return the selectable groups of
 * optional services and the services already included.
 */
package com.talrimex.mytelenor.genesys.extraservices.data

import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraService
import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraServiceGroup

interface ExtraServicesRepository {
    suspend fun getAvailableExtraServiceGroups(): List<ExtraServiceGroup>
    suspend fun getIncludedExtraServices(): List<ExtraService>
}
