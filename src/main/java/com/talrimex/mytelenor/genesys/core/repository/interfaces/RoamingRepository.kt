/*
 * Roaming lookup contract: getRoamingOperators returns Unit, and callers read countries from
 * roamingCountries, which is read-only plain LiveData.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import com.talrimex.mytelenor.genesys.core.model.roaming.Country
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingOperatorsRequest

interface RoamingRepository {
    val roamingCountries: LiveData<List<Country>>

    fun getRoamingOperators(request: RoamingOperatorsRequest)
}
