/*
 * Drives the screen where the user picks which subscription number to use for XTV. On creation it
 * collects the available TV offers and builds one UI state: XTV-capable subscriptions ranked by
 * their owner's price plan, the top one preselected, the rest selectable, and non-capable ones
 * disabled. A tap replaces the selection and tracks a login event. Confirming looks up the
 * selected number in the account, switches to it through the repository, saves the new session and
 * reports the result on subscriptionChosen or error. Both shared flows have no replay, so only
 * collectors active at the moment of emission receive a value.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.exponea.event.authentication.LoginEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.AccountSelectCTNRequest
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.selectctn.XtvCtnItemType
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager
import com.talrimex.mytelenor.genesys.usecase.GenerateHashedMsisdnUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class XtvSelectCtnViewModel @Inject constructor(
    private val accountManagerV2: AccountManagerV2,
    private val yettelPreferences: YtelPreferencies
) : ViewModel() {

    private val _subscriptionChosen = MutableSharedFlow<String>()
    val subscriptionChosen = _subscriptionChosen.asSharedFlow()

    private val _error = MutableSharedFlow<String>()
    val error: SharedFlow<String> = _error.asSharedFlow()

    private val _xtvSelectCtnUIState = MutableStateFlow(XtvSelectCtnUIState())
    val xtvSelectCtnUIState: StateFlow<XtvSelectCtnUIState> = _xtvSelectCtnUIState

    init {
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, and every new offers value rebuilds
            // the whole state, so a selection the user tapped is reset to the top-ranked item. A
            // null offer or null subscription list leaves the state unchanged.
            RepositoryFactory.xtvRepository.xTVAvailableTVOffers.collect {
                it?.subscriptions?.let { subscriptions ->

                    val nonXtvList =
                        ArrayList<XtvSubscription>().apply {
                            subscriptions.forEach { if (!it.isXTVCapable) add(it) }
                        }

                    val xtvList = subscriptions.filter { it.isXTVCapable }

                    val xtvSortedByPlanLevel = xtvList.sortedWith(
                        compareByDescending { it.owner?.pricePlanRank })
                        .map {
                            it to if (it.activeXTVProductsAndServices.any()) {
                                XtvCtnItemType.HIGHLIGHTED
                            } else {
                                XtvCtnItemType.NORMAL
                            }
                        }

                    val listOfXtvByPlanLevelFirstItem = xtvSortedByPlanLevel.firstOrNull()
                    // The preselected item is left out of selectableCtnMap, so the UI receives it
                    // only through selectedCtn and preselectedCtn.
                    val rest = xtvSortedByPlanLevel.drop(1)

                    _xtvSelectCtnUIState.value = XtvSelectCtnUIState(
                        selectedCtn = listOfXtvByPlanLevelFirstItem?.first,
                        preselectedCtn = listOfXtvByPlanLevelFirstItem?.first,
                        selectableCtnMap = rest,
                        disabledCtnList = nonXtvList
                    )
                }
            }
        }
    }

    /**
     * Saves the session through AccountManager (with logoutAction set), runs the account switch,
     * and then stores the same appsid and the new openId in AccountManagerV2.
     */
    private suspend fun saveSessionData(context: Context, accountDetails: AccountDataResponse) {
        val appSid = yettelPreferences.getAppsid()
        AccountManager.saveSessionData(
            context = context,
            accountDetails = accountDetails,
            appsid = appSid,
            logoutAction = true
        )
        AccountManager.switchAccountProcess()
        accountManagerV2.saveSessionIds(
            appsId = appSid,
            openId = accountDetails.openId
        )
    }

    fun onCtnItemClicked(xtvSubscription: XtvSubscription) {
        // A missing owner or subscriptionId skips tracking, but the selection below is still
        // updated.
        xtvSubscription.owner?.subscriptionId?.let { subscriptionId ->
            TrackEventUseCase().invoke(LoginEvent(GenerateHashedMsisdnUseCase().invoke(msisdn = subscriptionId)))
        }
        _xtvSelectCtnUIState.value =
            _xtvSelectCtnUIState.value.copy(selectedCtn = xtvSubscription)
    }

    fun onSelectClicked(context: Context) {

        AccountManager.getAccount(
            refresh = false,
            completion = { account ->
                _xtvSelectCtnUIState.value.selectedCtn?.owner?.subscriptionId?.let { subscriptionNumber ->
                    var subscriptionId: String? = null

                    account?.assignedSubscriptions?.forEach {
                        // This is a substring match, and a later match overwrites an earlier one.
                        // Customer subscriptions are scanned second, so a number found in both
                        // lists resolves to the id from the customer list.
                        if (it.msisdn.contains(subscriptionNumber)) {
                            subscriptionId = it.id
                        }
                    }

                    account?.assignedCustomers?.forEach {
                        it.subscriptions.forEach {
                            if (it.msisdn.contains(subscriptionNumber)) {
                                subscriptionId = it.id
                            }
                        }
                    }

                    if (subscriptionId != null) {
                        RepositoryFactory.accountRepository.selectCTN(
                            AccountSelectCTNRequest(subscriptionId.orEmpty())
                        ) { accountData, serverError ->

                            viewModelScope.launch {
                                accountData?.let {
                                    saveSessionData(context, accountData)
                                    // The manager is given the phone number from the selection,
                                    // while subscriptionChosen receives the account's subscription
                                    // id.
                                    XtvSubscriptionManager.onSelectedSubscriptionUpdate(
                                        subscriptionNumber
                                    )
                                    _subscriptionChosen.emit(subscriptionId.toString())
                                }

                                serverError?.message?.let { message ->
                                    _error.emit(message)
                                }
                            }
                        }
                    } else {
                        viewModelScope.launch {
                            // This error is reached when no assigned or customer subscription
                            // matches the selected number.
                            _error.emit(getLocalizedString(R.string.general_error_title))
                        }
                    }
                }
            })
    }
}
