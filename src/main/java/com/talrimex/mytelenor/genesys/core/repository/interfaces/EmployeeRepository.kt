/*
 * Search returns its own LiveData for each query. loadUsefulLinks returns nothing and is read
 * through usefulLinksLiveData; its refresh parameter defaults to false.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData

import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsResponse
import com.talrimex.mytelenor.genesys.core.model.Employee

interface EmployeeRepository {
    val employeeListLiveData: LiveData<List<Employee>>
    val usefulLinksLiveData: LiveData<DashboardHighlightedFunctionsResponse>
    fun getPhoneBookSearchResult(query: String): LiveData<List<Employee>>
    fun loadUsefulLinks(refresh: Boolean = false)
}
