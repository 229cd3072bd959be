/*
 * Simulates a remote address lookup over fixed in-memory lists. Every search suspends for a fixed
 * delay, then returns an empty list for a blank query. City/zip and street searches match the
 * query anywhere in an entry, while house number and floor searches use the shared helper and
 * match only at the start. All matching ignores case.
 */
package com.talrimex.mytelenor.genesys.addresssearch.data

import kotlinx.coroutines.delay

class MockAddressSearchService {

    companion object {
        private const val API_DELAY = 300L
    }

    // Mock data
    private val allCitiesAndZips = listOf("1097 Budapest, IX. kerület", "1052 Budapest, V. kerület", "1111 Budapest, XI. kerület", "Budapest", "4024 Debrecen", "6720 Szeged", "9021 Győr", "7621 Pécs", "3530 Miskolc")
    private val allStreets = listOf("Deák Ferenc tér", "Kossuth Lajos utca", "Petőfi Sándor utca", "Rákóczi út", "Dózsa György út", "Váci utca", "Andrássy út", "Thököly út")
    private val allHouseNumbers = listOf("6", "1", "2", "3", "4", "5", "7", "8", "9", "10", "11/A", "12/B", "13-15", "20-24")
    private val allFloorInfo = listOf("6", "1. em. 2. ajtó", "Földszint 1.", "Magasföldszint", "A lépcsőház", "B épület 3. em. 10.")

    // Generic case-insensitive prefix search
    private suspend fun search(query: String, dataSource: List<String>): List<String> {
        // The delay runs before the blank check, so even blank queries wait.
        delay(API_DELAY)
        if (query.isBlank()) return emptyList()
        // Query "1" on house numbers gives "1", "10", "11/A", "12/B" and "13-15", but not "6".
        return dataSource.filter { it.startsWith(prefix = query, ignoreCase = true) }
    }

    // Public search functions
    suspend fun searchCityOrZip(query: String): List<String> {
        delay(API_DELAY)
        if (query.isBlank()) return emptyList()
        // "buda" matches all four Budapest entries.
        return allCitiesAndZips.filter { it.contains(query, ignoreCase = true) }
    }

    suspend fun searchStreet(query: String): List<String> {
        delay(API_DELAY)
        if (query.isBlank()) return emptyList()
        return allStreets.filter { it.contains(query, ignoreCase = true) }
    }

    suspend fun searchHouseNumber(query: String) = search(query, allHouseNumbers)

    suspend fun searchFloorInfo(query: String) = search(query, allFloorInfo)

}
