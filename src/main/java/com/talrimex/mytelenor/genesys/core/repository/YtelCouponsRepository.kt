/*
 * Exposes discount coupons and their activation, and drives the collection of a prize coupon tied
 * to a milestone. Coupon lists and activation outcomes live in flows owned by ResponseHandler and
 * are only passed through here. activateCoupon clears both outcome flows before issuing its call.
 * collectPrizeCoupon runs on appScope with the IO dispatcher: it reports the milestone, waits for
 * a coupon list, then emits the prize discount id, while isCollectingPrizeCoupon stays true for
 * the whole sequence.
 */
package com.talrimex.mytelenor.genesys.core.repository

import javax.inject.Inject
import timber.log.Timber
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.CouponsActivateRequest
import com.talrimex.mytelenor.genesys.core.model.CouponsActivateServerError
import com.talrimex.mytelenor.genesys.core.model.CouponsActivationResult
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.CouponsApi
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CouponsRepository
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class YtelCouponsRepository @Inject constructor(
    private val appScope: CoroutineScope,
    private val couponsApi: CouponsApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    api: YtelService,
    @ApiGson
    gson: Gson
) : BaseRepository(api, gson), CouponsRepository {

    override val couponsAvailable = ResponseHandler.couponsAvailable
    override val couponActivationResult: MutableStateFlow<CouponsActivationResult?>
        get() = ResponseHandler.couponActivationResult
    override val couponActivateError: MutableStateFlow<CouponsActivateServerError?>
        get() = ResponseHandler.couponActivationError

    // Used to track whether we're in process of collecting a prize coupon
    private val _isCollectingPrizeCoupon = MutableStateFlow(false)
    override val isCollectingPrizeCoupon: StateFlow<Boolean>
        get() = _isCollectingPrizeCoupon.asStateFlow()

    /**
     * Has no replay, so an id emitted while nothing collects prizeDiscountId is dropped rather
     * than delivered later.
     */
    private val _prizeDiscountId = MutableSharedFlow<Int>()
    override val prizeDiscountId: SharedFlow<Int>
        get() = _prizeDiscountId.asSharedFlow()

    /**
     * Requests coupons in the current language code, then suspends until couponsAvailable holds a
     * non-null value, so the prize id is published only once a coupon list is present.
     */
    private suspend fun awaitRefreshedCoupons() {
        getCoupons(GetLanguageCodeUseCase().invoke())
        couponsAvailable.filterNotNull().first()
    }

    override fun getCoupons(language: String) {
        couponsApi.getCoupons(language)
    }

    override fun activateCoupon(couponId: Int, language: String) {
        // Cleared first so observers cannot mistake the previous activation's result or error for
        // the outcome of this one.
        ResponseHandler.couponActivationError.value = null
        ResponseHandler.couponActivationResult.value = null
        ResponseHandler.makeCall(
            api.couponsActivate(
                data = CouponsActivateRequest(discountId = couponId),
                language = language,
            ),
        )
    }

    override fun collectPrizeCoupon(milestoneId: String, discountId: Int) {
        _isCollectingPrizeCoupon.value = true
        appScope.launch(ioDispatcher) {
            try {
                couponsApi.sendMilestone(milestoneId)
                awaitRefreshedCoupons()
                _prizeDiscountId.emit(discountId)
            } catch (e: ServerError) {
                Timber.e(e, "sendMilestone: error")
            } finally {
                _isCollectingPrizeCoupon.value = false
            }
        }
    }
}
