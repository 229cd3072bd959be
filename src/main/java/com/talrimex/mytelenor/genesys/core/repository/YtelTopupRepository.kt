/*
 * Fetches top-up coupons and starts top-up and polling requests through the shared
 * ResponseHandler, which runs the calls and publishes their results. Coupon results arrive on
 * ResponseHandler's LiveData and are relayed into this repository's own mediator, so every call to
 * getTopupCoupons returns the same LiveData object. A timestamp kept in the instance decides
 * whether a coupon request asks the API for a refresh.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.model.TopupContact
import com.talrimex.mytelenor.genesys.core.model.TopupData
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.TopupRepository
import com.talrimex.mytelenor.genesys.domain.model.topup.TopupCoupon
import javax.inject.Inject
import kotlinx.coroutines.launch

class YtelTopupRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson
) : BaseRepository(api, gson), TopupRepository {
    /**
     * Starts at zero, so the first getTopupCoupons call always counts as expired and asks for a
     * refresh.
     */
    private var topupCouponListLastAccessTime = 0L
    // 30 days in milliseconds
    private var topupCouponListValidityDuration = 2592000000L
    override val topupCouponListLiveData = MediatorLiveData<List<TopupCoupon>>()
    override val selectedCouponLiveData = MutableLiveData<TopupCoupon>()
    override val selectedContactLiveData = MutableLiveData<TopupContact>()
    override val topupTransactionLiveData = MutableLiveData<TopupData>()

    init {
        // Null emissions are ignored, so the last list posted stays visible instead of being
        // cleared.
        topupCouponListLiveData.addSource(ResponseHandler.topupCouponListLiveData) {
            if (it != null) {
                topupCouponListLiveData.postValue(it)
            }
        }
    }

    private fun getTopupCouponsFromApi(refresh: Boolean) {
        ResponseHandler.makeCall(api.getTopupCoupons(refresh))
    }

    private fun isTopupCouponListExpired() : Boolean{
        // Example: with the initial access time of 0, the difference is the whole current epoch
        // time in milliseconds, far above 2592000000, so the result is true.
        return (System.currentTimeMillis() - topupCouponListLastAccessTime) > topupCouponListValidityDuration
    }




    override fun getTopupCoupons(refresh: Boolean): LiveData<List<TopupCoupon>> {
        // Both branches fetch. A forced refresh or an expired list calls directly with refresh
        // true. Otherwise the fetch is started in a coroutine with refresh false.
        if (refresh || isTopupCouponListExpired()) {
            getTopupCouponsFromApi(true)
        } else {
            launch {
                getTopupCouponsFromApi(false)
            }
        }
        // Set on every call, whichever branch ran, so the 30-day window counts from the latest
        // request rather than from a received response.
        topupCouponListLastAccessTime = System.currentTimeMillis()
        return topupCouponListLiveData
    }


    override fun startPollingTopup(url: String, startPollingData: StartPollingData) {
        ResponseHandler.makeCall(api.startPolling(url, startPollingData))
    }

    override fun startTopup(topupData: TopupData) {
        ResponseHandler.makeCall(api.startTopup(topupData))
    }
}
