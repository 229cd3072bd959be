package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsResponse
import com.talrimex.mytelenor.genesys.core.model.Employee
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class EmployeeViewModel(application: Application) : AndroidViewModel(application) {

    val employeeListLiveData: LiveData<MutableList<Employee>> = RepositoryFactory.employeeRepository.employeeListLiveData
    val usefulLinksLiveData: LiveData<DashboardHighlightedFunctionsResponse> = RepositoryFactory.employeeRepository.usefulLinksLiveData

    val loadingLiveData: MediatorLiveData<LoadingStatus> = MediatorLiveData(null)

    /**
     * Number of searches still in flight. Decrements stop at zero, so it never goes negative.
     */
    private var loadingEventsNumber = 0

    /**
     * An explicit status always wins. Otherwise a LARGE indicator stays LARGE while further
     * requests start, and every other case shows SMALL.
     */
    private fun increaseLoadingEventNumber(loadingStatus: LoadingStatus? = null) {
        if (loadingStatus != null) {
            loadingEventsNumber++
            loadingLiveData.value = loadingStatus
        } else {
            when {
                loadingEventsNumber == 0 && loadingLiveData.value == null -> {
                    loadingEventsNumber++
                    loadingLiveData.value = LoadingStatus.SMALL
                }
                loadingLiveData.value == LoadingStatus.LARGE -> {
                    loadingEventsNumber++
                    loadingLiveData.value = LoadingStatus.LARGE
                }
                else -> {
                    loadingEventsNumber++
                    loadingLiveData.value = LoadingStatus.SMALL
                }
            }
        }
    }

    init {
        // Each non-null list emission counts as one finished search. The indicator turns to NONE
        // only once every started search has finished, e.g. two searches give SMALL after the
        // first result and NONE after the second.
        loadingLiveData.addSource(employeeListLiveData) {
            if (it != null) {
                loadingLiveData.value = decreaseLoadingEventNumber()
            }
        }
    }

    /**
     * Extra completions past zero return NONE instead of underflowing.
     */
    private fun decreaseLoadingEventNumber(): LoadingStatus {
        return if (loadingEventsNumber > 0) {
            loadingEventsNumber--
            if (loadingEventsNumber == 0) {
                LoadingStatus.NONE
            } else {
                LoadingStatus.SMALL
            }
        } else {
            LoadingStatus.NONE
        }
    }

    fun getPhoneBookSearchResult(query: String) {
        RepositoryFactory.employeeRepository.getPhoneBookSearchResult(query)
        increaseLoadingEventNumber()
    }

    /**
     * Useful-link loads never touch the loading counter.
     */
    fun getUsefulLinks() {
        RepositoryFactory.employeeRepository.loadUsefulLinks()
    }

    fun usefulLinksSwipedToRefresh() {
        RepositoryFactory.employeeRepository.loadUsefulLinks(true)
    }

    /**
     * Balances a started search that ended without a non-null list emission, which is the only
     * other thing that decrements the counter.
     */
    fun serverErrorOccurred() {
        loadingLiveData.value = decreaseLoadingEventNumber()
    }
}
