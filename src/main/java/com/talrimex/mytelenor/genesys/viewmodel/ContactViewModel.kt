/*
 * Exposes the shop repository's LiveData directly; getShopList only asks the repository to load,
 * and results reach observers through shopListLiveData rather than a return value.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop

class ContactViewModel(application: Application) : AndroidViewModel(application) {
    val shopListLiveData: LiveData<List<Shop>> =
        RepositoryFactory.shopRepository.shopListLiveData

    fun getShopList() {
        RepositoryFactory.shopRepository.getShopList()
    }
}
