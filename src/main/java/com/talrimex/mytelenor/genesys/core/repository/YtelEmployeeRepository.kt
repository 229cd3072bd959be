/*
 * Starts phone-book and highlighted-function requests through ResponseHandler and exposes LiveData
 * held by ResponseHandler instead of returning data from the calls. Callers trigger a load, then
 * observe the matching LiveData for the outcome.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsResponse
import com.talrimex.mytelenor.genesys.core.model.Employee
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.EmployeeRepository
import javax.inject.Inject

class YtelEmployeeRepository @Inject constructor(api: YtelService, @ApiGson gson: Gson) : BaseRepository(api, gson), EmployeeRepository {

    /**
     * Captured once at construction, so it stays the object ResponseHandler held at that moment.
     */
    override val employeeListLiveData: LiveData<List<Employee>> = ResponseHandler.employeeListLiveData

    private fun getUsefulLinksFromApi(forceRefresh: Boolean = false) {
        ResponseHandler.makeCall(api.getHighlightedFunctionsAndUsefulLinks(forceRefresh))
    }

    override fun getPhoneBookSearchResult(query: String): LiveData<List<Employee>> {
        // Every query returns this same shared LiveData instance, so separate searches cannot be
        // told apart by the object returned.
        ResponseHandler.makeCall(api.getPhoneBook(query))
        return employeeListLiveData
    }

    /**
     * Unlike the employee list, this getter reads ResponseHandler again on each access.
     */
    override val usefulLinksLiveData: LiveData<DashboardHighlightedFunctionsResponse> get() {
        return ResponseHandler.highlightedFunctionsLiveData
    }

    override fun loadUsefulLinks(refresh: Boolean) {
        getUsefulLinksFromApi(refresh)
    }
}
