/*
 * Serves the shop list as one long-lived LiveData that mirrors ResponseHandler's shop list. Each
 * getShopList call triggers an API fetch: a forced refresh when the caller asks for one or when
 * two days have passed since the last request, and otherwise a non-forced fetch launched in a
 * coroutine. Results arrive through ResponseHandler, not from the fetch call itself.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ShopRepository
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop
import javax.inject.Inject
import kotlinx.coroutines.launch

class YtelShopRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson
) : BaseRepository(api, gson), ShopRepository {

    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms.
     */
    private var shopListValidityDuration: Long =
        2L * 24 * 60 * 60 * 1000 // 2 days
    /**
     * Starting at 0 makes the first isShopListExpired check true, so the first request is always
     * forced.
     */
    private var shopListLastAccessTime: Long = 0
    override val shopListLiveData: LiveData<List<Shop>> = MediatorLiveData()


    private fun getShopListFromApi(forceRefresh: Boolean) {

        ResponseHandler.makeCall(api.getShopList(forceRefresh))

        // The timestamp marks when the request was issued, not when a response arrived, so a
        // failed fetch still resets the two-day window.
        shopListLastAccessTime = System.currentTimeMillis()
    }

    private fun isShopListExpired(): Boolean {
        return System.currentTimeMillis() - shopListLastAccessTime > shopListValidityDuration
    }

    /**
     * Only non-null values are forwarded, and postValue allows the source to emit from any thread.
     */
    init {
        (shopListLiveData as MediatorLiveData<List<Shop>>).addSource(
            ResponseHandler.shopListLiveData
        ) { response ->

            response?.let {
                (shopListLiveData as MediatorLiveData<List<Shop>>).postValue(it)
            }
        }
    }

    override fun getShopList(refresh: Boolean): LiveData<List<Shop>> {

        if (refresh || isShopListExpired()) {

            getShopListFromApi(true)

        } else {
            launch {
                getShopListFromApi(false)
            }
        }

        // The same LiveData instance is returned on every call; fresh data reaches observers
        // through the mediator.
        return shopListLiveData
    }

}
