package com.talrimex.mytelenor.genesys.addresssearch.data

/**
 * Repository interface for address search operations.
 * Handles all address-related API calls (search by query/prefix).
 */
interface AddressSearchRepository {
    /**
     * Each lookup takes the text typed so far and returns matching display strings for that field.
     */
    suspend fun getCityOrZips(query: String): List<String>
    suspend fun getStreets(query: String): List<String>
    suspend fun getBuildingNumbers(query: String): List<String>
    suspend fun getFlatInfos(query: String): List<String>
}
