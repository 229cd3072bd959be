/*
 * Loads the coupons FAQ list from remote configuration once, when the ViewModel is built, and
 * exposes it to observers as a read-only StateFlow.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.flow.coupons.model.CouponsFAQ
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CouponsFaqViewModel : ViewModel() {
    private val _faqList = MutableStateFlow<List<CouponsFAQ>>(emptyList())
    val faqList: StateFlow<List<CouponsFAQ>> = _faqList.asStateFlow()
    init {
        loadFAQ()
    }

    private fun loadFAQ() {
        // A plain call with no refresh afterwards, so the list starts empty and is replaced only
        // here.
        _faqList.value = RemoteConfigManager.getCouponsFAQ()
    }
}
