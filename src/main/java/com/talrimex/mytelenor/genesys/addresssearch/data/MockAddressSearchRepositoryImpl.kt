/*
 * Answers each address search by forwarding the query unchanged to the matching method of a mock
 * service.
 */
package com.talrimex.mytelenor.genesys.addresssearch.data

import javax.inject.Inject

class MockAddressSearchRepositoryImpl @Inject constructor() : AddressSearchRepository {

    /**
     * Built here rather than injected, so each repository owns its own service.
     */
    private val apiService = MockAddressSearchService()

    override suspend fun getCityOrZips(query: String) = apiService.searchCityOrZip(query)
    override suspend fun getStreets(query: String) = apiService.searchStreet(query)
    override suspend fun getBuildingNumbers(query: String) = apiService.searchHouseNumber(query)
    override suspend fun getFlatInfos(query: String) = apiService.searchFloorInfo(query)
}
