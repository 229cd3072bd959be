/*
 * Top-up contract: coupon lists come both as the LiveData returned by getTopupCoupons and as the
 * mutable topupCouponListLiveData. Selected contact, selected coupon and the transaction are
 * mutable LiveData that any holder can set. startTopup and startPollingTopup return Unit.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.model.TopupContact
import com.talrimex.mytelenor.genesys.core.model.TopupData
import com.talrimex.mytelenor.genesys.domain.model.topup.TopupCoupon

interface TopupRepository {
    fun getTopupCoupons(refresh: Boolean = false): LiveData<List<TopupCoupon>>
    val topupCouponListLiveData: MutableLiveData<List<TopupCoupon>?>
    fun startTopup(topupData: TopupData)
    val selectedContactLiveData: MutableLiveData<TopupContact>
    val selectedCouponLiveData: MutableLiveData<TopupCoupon>
    val topupTransactionLiveData: MutableLiveData<TopupData>

    fun startPollingTopup(url: String, startPollingData: StartPollingData)
}
