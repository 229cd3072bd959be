/*
 * Holds the state for a subscription detail screen and runs its network calls in viewModelScope. A
 * subscription enters state either from the account manager's selected subscription or as an
 * argument. Both paths set isLoading and then fetch details by id, which fill the price plan, EPA
 * data and subscriber data. One-off outcomes such as a nickname result or an account change go out
 * on a shared event flow, while lasting data stays in the state flow. Nickname changes and CTN
 * selection read the subscription already in state, so one of the load methods must run first or
 * they do nothing.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.AccountManagerV2
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.AccountSelectCTNRequest
import com.talrimex.mytelenor.genesys.core.model.NicknameRequest
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsRequest
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.AccountRepository
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SubscriptionDetailAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SubscriptionDetailAnalyticsComponentImpl
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller.SavedCardMainActivity
import com.talrimex.mytelenor.genesys.manager.AccountManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SubscriptionDetailViewModel @Inject constructor(
    private val accountManagerV2: AccountManagerV2,
    private val yettelPreferences: YtelPreferencies,
) : ViewModel() {

    companion object {
        private const val TAG = "SubscriptionDetailViewModel"
    }

    //region component
    private val analyticsComponent: SubscriptionDetailAnalyticsComponent =
        SubscriptionDetailAnalyticsComponentImpl(AnalyticsManager.eventLogger)
    //endregion

    private val _uiState = MutableStateFlow(SubscriptionDetailUiState())
    val uiState: StateFlow<SubscriptionDetailUiState> = _uiState.asStateFlow()

    /**
     * No replay or buffer is configured, so an event emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val _uiEvent = MutableSharedFlow<SubscriptionDetailUiEvent>()
    val uiEvent: SharedFlow<SubscriptionDetailUiEvent> = _uiEvent.asSharedFlow()

    //region repositories
    private val accountRepository: AccountRepository = RepositoryFactory.accountRepository
    //endregion

    init {
        // Consent stays null when no MSISDN is stored, because the preference lookup needs that
        // number as its key.
        _uiState.update {
            it.copy(
                isConsentAccepted = yettelPreferences.getMsisdn()?.let { msisdn ->
                    yettelPreferences.getIsConsentAccepted(
                        msisdn
                    )
                }
            )
        }
    }

    /**
     * The order matters here: the session is saved first, then the switch process runs, and
     * finally the app session id is stored together with the openId from the new account data.
     */
    private suspend fun saveSessionData(context: Context, accountData: AccountDataResponse) {
        val appSession = yettelPreferences.getAppsid()
        AccountManager.saveSessionData(context, accountData, yettelPreferences.getAppsid(), true)
        AccountManager.switchAccountProcess()
        accountManagerV2.saveSessionIds(appSession, accountData.openId)
    }

    fun changeNicknameForSubscription(nickName: String) {
        // Without a loaded subscription there is no id to send, so no request is made and no event
        // is emitted.
        val subscription = _uiState.value.subscription ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isNicknameFieldLoading = true) }
            try {
                val res = accountRepository.changeNickNameForSubscriptionSuspend(
                    NicknameRequest(
                        subscription.id,
                        nickName
                    )
                )
                // On success the nickname is copied into the state so the screen shows the new
                // name without reloading. A false result leaves the state unchanged.
                _uiState.update { state ->
                    if (res) {
                        state.copy(
                            subscription = state.subscription?.copy(nickName = nickName)
                        )
                    } else {
                        state
                    }
                }
                if (res) {
                    _uiEvent.emit(SubscriptionDetailUiEvent.NicknameChangeSuccess)
                } else {
                    _uiEvent.emit(SubscriptionDetailUiEvent.NicknameChangeError)
                }
            } catch (exception: Exception) {
                Timber.tag(TAG).e(exception.message.toString())
                _uiEvent.emit(SubscriptionDetailUiEvent.NicknameChangeError)
            } finally {
                // Runs on success, on false and on exception, so the loading flag is always
                // cleared.
                _uiState.update { it.copy(isNicknameFieldLoading = false) }
            }
        }
    }

    /**
     * This method only sets the refreshing flag, and only when isRefreshing is true. Callers set
     * isLoading themselves. Both flags are cleared whether the request succeeds or throws.
     */
    fun getSubscriptionDetails(subscriptionId: String, isRefreshing: Boolean = false) {
        if(isRefreshing) _uiState.update { it.copy(isRefreshing = true) }
        viewModelScope.launch {
            try {
                val res = accountRepository.getSubscriptionDetailsSuspend(
                    SubscriptionDetailsRequest(subscriptionId)
                )
                // A null response sets the price plan, EPA data and subscriber data to null rather
                // than keeping earlier values.
                _uiState.update { state ->
                    state.copy(
                        pricePlan = res?.pricePlan,
                        epaData = res?.epaData,
                        subscriberData = res?.subscriberData,
                        isRefreshing = false,
                        isLoading = false
                    )
                }
            } catch (exception: Exception) {
                Timber.tag(TAG).e(exception.message.toString())
                // On failure, details already in the state are kept and only the progress flags
                // are cleared.
                _uiState.update {
                    it.copy(
                        isRefreshing = false,
                        isLoading = false
                    )
                }
            }
        }
    }

    fun loadSelectedSubscription() {
        // When the account or its selected subscription is null, the callback returns early. The
        // state is then left untouched and no details are fetched.
        AccountManager.getAccount(true) {
            val subscription = it?.account?.selectedSubscription ?: return@getAccount
            _uiState.update { state ->
                state.copy(
                    subscription = subscription,
                    isLoading = true
                )
            }
            getSubscriptionDetails(subscription.id)
        }
    }

    fun loadSubscription(subscription: Subscription) {
        _uiState.update { state ->
            state.copy(
                subscription = subscription,
                isLoading = true
            )
        }
        getSubscriptionDetails(subscription.id)
    }

    /**
     * The activity is started with the caller's context, so that context must be able to start
     * activities.
     */
    fun onSavedCreditCardClick(context: Context) {
        val intent = Intent(context , SavedCardMainActivity::class.java)
        context.startActivity(intent)
    }

    fun selectCTN(context: Context, urlToOpen: String) {
        viewModelScope.launch {
            try {
                val subscription = _uiState.value.subscription ?: return@launch
                val id = subscription.id ?: return@launch
                // ChangeAccount is emitted even when accountData is null, so the screen receives
                // the serverError together with the URL to open.
                val (accountData, serverError) = accountRepository.selectCTNSuspend(AccountSelectCTNRequest(id))
                accountData?.let {
                    saveSessionData(context, it)
                }
                _uiEvent.emit(
                    SubscriptionDetailUiEvent.ChangeAccount(
                        response = accountData,
                        serverError = serverError,
                        urlToOpen = urlToOpen
                    )
                )
            } catch (exception: Exception) {
                Timber.tag(TAG).e(exception.message.toString())
            }
        }
    }

    /**
     * Forwards the label unchanged to the analytics component.
     */
    fun sendListItemClickAnalytic(label: String){
        analyticsComponent.sendListItemClickAnalyticEvent(
            label = label
        )
    }
}
