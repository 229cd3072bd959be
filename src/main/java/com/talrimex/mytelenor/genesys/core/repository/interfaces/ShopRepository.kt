/*
 * Shop list contract: getShopList returns LiveData of the same type as shopListLiveData, with
 * refresh defaulting to false.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop

interface ShopRepository {

    val shopListLiveData: LiveData<List<Shop>>

    fun getShopList(refresh: Boolean = false): LiveData<List<Shop>>
}
