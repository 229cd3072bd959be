/*
 * Holds the state for a coupons screen by mirroring the repository's available coupons into a
 * nullable list and deriving loader visibility from it and the prize-collection flag. Construction
 * starts collecting coupon updates and runs a consent check. Coupons are requested separately
 * through getAvailableCoupons, using the language captured when the view model is created. When a
 * prize discount id and a non-empty list are both present, collectDiscountPrizeController emits
 * either an activate event or a coupon-page event, but only while something collects that flow.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass
import com.talrimex.mytelenor.genesys.core.model.FeedData
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CouponsRepository
import com.talrimex.mytelenor.genesys.inappstory.usecase.AcceptConsentUseCase
import com.talrimex.mytelenor.genesys.inappstory.usecase.GetFeedDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GetCouponsViewModel @Inject constructor(
    private val consentRepository: ConsentRepository,
    private val couponsRepository: CouponsRepository,
    getFeedDataUseCase: GetFeedDataUseCase,
    private val acceptConsentUseCase: AcceptConsentUseCase,
) : ViewModel() {

    /**
     * Null means nothing has loaded yet; an empty list counts as loaded and hides the loader.
     */
    private val _couponsList = MutableStateFlow<List<CouponsDataClass>?>(null)
    val couponsList: StateFlow<List<CouponsDataClass>?> = _couponsList

    private val _error = MutableStateFlow("")
    val error = _error.asStateFlow()

    /**
     * Starts as true before the first combined value. While a prize coupon is being collected it
     * is always true, whatever the list holds; otherwise true until the list has loaded.
     */
    val isLoaderVisible = combine(couponsList, couponsRepository.isCollectingPrizeCoupon){list, couponPolled->
        return@combine when{
            couponPolled -> true
            list != null -> false
            else ->true
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)




    /**
     * Only the second element of the language pair is kept, and it is read once at construction.
     */
    private val _currentLanguage = MutableStateFlow(
        DependencyFactory.localisationManager.getCurrentLanguage().second
    )

    val currentLanguage = _currentLanguage.asStateFlow()


    // Pairs the prize discount id with each non-empty coupons list
    val collectDiscountPrizeController = couponsRepository.prizeDiscountId.combine(couponsList
        .filter { it?.isNotEmpty() == true }){
            discountId, list -> discountId to list
    }.onEach { (prizeDiscountId, discounts) ->
        if (discounts != null) {
            updateScreenForCouponPrize(discounts, prizeDiscountId)
        }
    }

    private val _showConsentDialog = MutableStateFlow(false)


    val showDialog = _showConsentDialog.asStateFlow()

    /**
     * Stays null until a subscriber appears and the use case emits; upstream work stops when
     * subscribers leave.
     */
    val feedData: StateFlow<FeedData?> = getFeedDataUseCase().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * With no replay, events emitted while nobody collects are lost, and emit suspends until
     * current collectors take the value.
     */
    private val _navigateToCouponPage = MutableSharedFlow<CouponsDataClass>()
    val navigateToCouponPage = _navigateToCouponPage.asSharedFlow()

    private val _navigateToActivate = MutableSharedFlow<Pair<String, Int>>()
    val navigateToActivate = _navigateToActivate.asSharedFlow()

    /**
     * Both jobs run in viewModelScope and are cancelled when the view model is cleared.
     */
    init {
        observeGetCouponsState()
        checkConsent()
    }

    private fun checkConsent(){
        viewModelScope.launch {
            consentRepository.checkConsent()
        }
    }

    private fun observeGetCouponsState(){
        viewModelScope.launch {
            // Null states are skipped, so the list keeps its last value instead of reverting to
            // null and showing the loader again.
            couponsRepository.couponsAvailable.collect { couponState ->
                couponState?.let { _couponsList.value = it }
            }
        }
    }

    private suspend fun updateScreenForCouponPrize(
        discountsList: List<CouponsDataClass>,
        prizeDiscountId: Int
    ) {
        // Example: ids [5, 9, 12] with prize id 9 give index 1, emitting ("9", 1) if activated or
        // the coupon itself otherwise; an absent id emits nothing.
        val prizeCoupon = discountsList.firstOrNull {
            it.discountId == prizeDiscountId
        } ?: return
        val index = discountsList.indexOf(prizeCoupon)
        if(prizeCoupon.activated) {
            _navigateToActivate.emit(Pair(prizeCoupon.discountId.toString(), index))
        }else{
            _navigateToCouponPage.emit(prizeCoupon)
        }
    }


    fun acceptConsent() {
        viewModelScope.launch {
            acceptConsentUseCase()
        }
        // The dialog closes at once, without waiting for the use case to finish or succeed.
        _showConsentDialog.value = false
    }

    fun dismiss() {
        _showConsentDialog.value = false
    }

    fun getAvailableCoupons(){
        viewModelScope.launch {
            // The result is not returned here; it arrives through couponsAvailable and the
            // collector started in init.
            couponsRepository.getCoupons(currentLanguage.value)
        }
    }

    fun showAcceptConsentDialog(){
        _showConsentDialog.value = true
    }
}
