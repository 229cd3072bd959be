/*
 * Loads the school list from the prosuli repository once, when the view model is created, and
 * exposes it to the UI as read-only ProsuliLocation state.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class JoinDetailsViewModel : ViewModel() {

    private val mutableProsuliList = MutableStateFlow<List<ProsuliLocation>>(listOf())
    val prosuliList = mutableProsuliList.asStateFlow()

    init {
        viewModelScope.launch {
            val list = RepositoryFactory.prosuliRepository.getSchools()

            // A null result becomes an empty list, so collectors see an empty list both before
            // loading finishes and when the repository returns null.
            mutableProsuliList.value = list.orEmpty().map {
                ProsuliLocation(lat = it.lat, lon = it.lon, name = it.name, address = it.address)
            }
        }
    }

}
