package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.model.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.Customer
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class MySubscriptionsViewModel : ViewModel() {

    val listCustomers: MutableList<Customer> = arrayListOf()

    /**
     * The list is cleared before each response is applied, so a null response leaves it empty.
     * Completion runs after the list is refilled.
     */
    fun getAccountDetails(completion: (AccountDataResponse?) -> Unit, refresh: Boolean) {
        RepositoryFactory.accountRepository.getAccount({ response ->
            listCustomers.clear()
            response?.apply {
                listCustomers.addAll(assignedCustomers)
            }
            completion(response)
        }, refresh)
    }

    fun refreshAccountDetails(completion: (AccountDataResponse?, ServerError?) -> Unit) {
        // The list is emptied on an error without a response; the error is passed on unchanged.
        RepositoryFactory.accountRepository.getAccount { response, error ->
            listCustomers.clear()
            response?.apply {
                listCustomers.addAll(assignedCustomers)
            }
            completion(response, error)
        }
    }
}
