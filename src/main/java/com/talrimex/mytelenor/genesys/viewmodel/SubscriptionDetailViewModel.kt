/*
 * Holds the state of one subscription's detail screen and forwards its actions to the account and
 * services repositories, using the id of the stored subscription. Callers assign subscription
 * first, because every request method returns silently while it is null and never calls its
 * completion. Nickname edits are debounced on the main thread and sent after half a second with no
 * further edit. Setting currentPricePlan can start a price plan fetch. A successful account switch
 * stores the new session before the caller's completion runs.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.AccountSelectCTNRequest
import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.core.model.NicknameRequest
import com.talrimex.mytelenor.genesys.core.model.PricePlan
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.Subscription
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsRequest
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsResponse
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlan
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.subscription.SubscriptionDataItem

class SubscriptionDetailViewModel : ViewModel() {
    var subscription: Subscription? = null
    /**
     * Every assignment, even of the same or a null value, fetches available price plans while
     * tariffChangePricePlan is null; nothing in this class assigns that field, so a caller must
     * store one to stop the repeated fetches.
     */
    var currentPricePlan: PricePlan? = null
        set(value) {
            field = value
            if (tariffChangePricePlan == null) {
                getAvailablePricePlans()
            }
        }


    var needUpdate = false
    var nickName: String? = null
    var tariffChangePricePlan: TariffChangePricePlan? = null

    private val pricePlanLiveData: LiveData<TariffChangePricePlan?> =
        RepositoryFactory.servicesRepository.getPricePlanLiveData()


    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reads nickName when it runs, not when it was posted, so it sends the latest text; the empty
     * completion ignores whether the rename succeeded.
     */
    private val runnable = Runnable {
        nickName?.let {
            changeNicknameForSubscription(it) {

            }
        }
    }

    private fun changeNicknameForSubscription(
        nickName: String,
        completion: (isSuccessResponse: Boolean) -> Unit,
    ) {
        subscription?.let {
            RepositoryFactory.accountRepository.changeNickNameForSubscription(
                NicknameRequest(it.id, nickName),
                completion
            )
        }
    }

    private val epaDataItems = arrayListOf<SubscriptionDataItem>()
    private val epaDataList = arrayListOf<EpaData>()

    val toolbarTitle: Int = R.string.loc_subscriptiondetails_title

    private fun getAvailablePricePlans() {
        RepositoryFactory.servicesRepository.getPricePlan()
    }

    internal fun saveSessionData(context: Context, accountDetails: AccountDataResponse) {
        val appsid = CoreDependencyFactory.yettelPreferences.appsid
        AccountManager.saveSessionData(context, accountDetails, appsid, true)
        AccountManager.switchAccountProcess()
    }

    /**
     * Debounces edits: each call cancels the pending send and schedules a new one, so typing "a"
     * then "ab" within 500 ms sends only "ab".
     */
    fun changeNickName(nickName: String) {
        this.nickName = nickName
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500) // 500 -> Delay in Millisecond
    }

    fun getSubscriptionDetails(completion: (subscriptionDetailsResponse: SubscriptionDetailsResponse?) -> Unit) {
        subscription?.let {
            RepositoryFactory.accountRepository.getSubscriptionDetails(
                SubscriptionDetailsRequest(ctn = it.id)
            ) {
                completion(it)
            }
        }
    }

    fun getPricePlanLiveData(): LiveData<TariffChangePricePlan?> {
        return pricePlanLiveData
    }


    fun isOtpLogin() = CoreDependencyFactory.yettelPreferences.isOtpLogin

    fun switchAccount(context: Context, completion: (AccountDataResponse?, ServerError?) -> Unit) {
        subscription?.let {
            // The inner it shadows the subscription and is the response; the session is saved
            // before completion so the caller sees the switched account, and completion also runs
            // on failure, with a null response and the error.
            RepositoryFactory.accountRepository.selectCTN(AccountSelectCTNRequest(it.id)) { it, error ->
                it?.let {
                    saveSessionData(context, it)
                }
                completion(it, error)
            }
        }
    }

    fun swipedToRefresh() {

    }
}
