/*
 * Connects account endpoints to callers through callbacks, suspend functions, a LiveData and a
 * shared flow. Most callback methods follow one path: they launch a coroutine and get a call from
 * the service. They pass that call to makeCall. When a response arrives, they map the
 * AccountDataEntity to an AccountDataResponse on appScope and invoke the completion on the main
 * dispatcher. Without a response, they pass null and the error straight to the completion. The
 * suspend variants wrap the same makeCall callback in suspendCoroutine, and non-null account
 * emissions and cache reads keep the saved first order in preferences in step.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.MainDispatcher
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.AccountFinalizeRequest
import com.talrimex.mytelenor.genesys.core.model.AccountPrimaryNumberRequest
import com.talrimex.mytelenor.genesys.core.model.AccountRecoveryRequest
import com.talrimex.mytelenor.genesys.core.model.AccountRegistrationResponse
import com.talrimex.mytelenor.genesys.core.model.AccountSelectCTNRequest
import com.talrimex.mytelenor.genesys.core.model.AddCustomerRequest
import com.talrimex.mytelenor.genesys.core.model.AddSubscriptionRequest
import com.talrimex.mytelenor.genesys.core.model.AuthenticationRequest
import com.talrimex.mytelenor.genesys.core.model.ChangePasswordRequest
import com.talrimex.mytelenor.genesys.core.model.CustomerRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.NicknameRequest
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsRequest
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsResponse
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.UpgradeCustomerRequest
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.AccountRepository
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import com.talrimex.mytelenor.genesys.local.mapper.account.EntityAccountLocalMapper
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Unqualified launch calls rely on the BaseRepository scope, while mapping and delivery after a
 * response run on appScope, which is passed in here.
 */
class YtelAccountRepository @Inject constructor(
    api: YtelService, @ApiGson gson: Gson, private val appScope: CoroutineScope,
    internal val appDb: AppDatabase,
    internal val storedCookieManager: StoredCookieManager,
    internal val ytelPreferences: YtelPreferencies,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher,
    internal val entityAccountLocalMapper: EntityAccountLocalMapper,
) : BaseRepository(api, gson), AccountRepository {


    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the event,
     * and an event sent while nobody collects is lost.
     */
    private val _accountSwitchEvent = MutableSharedFlow<Unit>()
    override val accountSwitchEvent: SharedFlow<Unit> = _accountSwitchEvent.asSharedFlow()

    /**
     * Mirrors ResponseHandler.accountDetailsLiveData, but MediatorLiveData only forwards source
     * changes while it has an active observer, so emissions with no observers are not copied.
     * Because the type is MutableLiveData, callers can also set values directly.
     */
    override val accountDetailsLiveData: MutableLiveData<AccountDataResponse> =
        MediatorLiveData<AccountDataResponse>().also { data ->
            data.addSource(ResponseHandler.accountDetailsLiveData) { response ->
                if (response != null) {
                    // postValue lets the source fire from any thread, and several quick posts
                    // before the main thread runs may merge into the last value.
                    data.postValue(response)
                    launch {
                        // getOrNull(0) gives null both when orders is empty and when account or
                        // orders is null, so saveOrder gets null in those cases.
                        ytelPreferences.saveOrder(response.account?.orders?.getOrNull(0))
                    }
                }
            }
        }

    /**
     * Serves the server account when one arrives, otherwise the cached one. For example, a failed
     * call with a stored entity still yields the cached account plus the ServerError.
     */
    override fun getAccount(completion: (AccountDataResponse?, ServerError?) -> Unit) {
        launch {
            val call = api.getAccount()
            // The error passed along beside a mapped response is whatever makeCall reports with
            // it, and it is not filtered here.
            makeCall<AccountDataEntity>(call) { response, error ->
                response?.let {
                    // Mapping runs on appScope rather than inside the makeCall callback, and only
                    // the completion is switched to mainDispatcher.
                    appScope.launch {
                        val accountData = entityAccountLocalMapper.toDomainAccountData(response)
                        withContext(mainDispatcher) {
                            completion(accountData, error)
                        }
                    }
                } ?: run {
                    // A missing response does not mean a missing account, because loadFromCache
                    // still delivers null when the database holds no entity.
                    loadFromCache { completion(it, error) }
                }
            }
        }
    }

    /**
     * With refresh true the server path is used but its error is dropped, so callers only see an
     * account or null. With refresh false nothing goes over the network.
     */
    override fun getAccount(
        completion: (AccountDataResponse?) -> Unit,
        refresh: Boolean
    ) {
        launch(ioDispatcher) {
            if (refresh) {
                // Goes through the server-first getAccount, so a failed refresh still falls back
                // to the cache.
                getAccount { accountData, _ -> completion(accountData) }
            } else {
                // Delivery still ends on mainDispatcher, because loadFromCache switches threads
                // itself.
                loadFromCache(completion)
            }
        }
    }

    // Refreshes the stored order from the cached account, then delivers the cached account on the main thread.
    internal fun loadFromCache(completion: (AccountDataResponse?) -> Unit) {
        launch(ioDispatcher) {
            val accountEntity = appDb.accountDataDao().getData()
            // The check uses the raw entity's orders, but the order that is saved comes from the
            // mapped domain account read again afterwards.
            if (accountEntity?.account?.orders?.isNotEmpty() == true) {
                YtelPreferencies.saveOrder(
                    appDb.accountDataDao().getData()?.let { entityAccountLocalMapper.toDomainAccountData(it) }?.account?.orders?.getOrNull(0)
                )
            } else {
                // An empty or missing order list clears the saved order, so a stale order does not
                // outlive the cached account that had it.
                YtelPreferencies.deleteOrder()
            }
            // Read again after the preference update, so the delivered account is the one in the
            // database at this point, mapped to the domain type.
            val accountData = appDb.accountDataDao().getData()?.let { entityAccountLocalMapper.toDomainAccountData(it) }
            launch(mainDispatcher) {
                completion(accountData)
            }
        }
    }

    /**
     * Success means only that makeCall reported no error. The String is the error message, or null
     * on success.
     */
    override fun accountRecovery(
        accountRecoveryRequest: AccountRecoveryRequest,
        completion: (Boolean, String?) -> Unit
    ) {
        launch {
            val call = api.accountRecovery(accountRecoveryRequest)
            // The response body is NoData, so only the presence of an error decides the result.
            makeCall<NoData>(call) { _, error ->
                completion.invoke((error == null), error?.message)
            }
        }
    }

    /**
     * Returns the updated account after a customer is added.
     */
    override fun addCustomer(
        addCustomerRequest: AddCustomerRequest,
        completion: (AccountDataResponse?, ServerError?) -> Unit
    ) {
        launch {
            val call = api.addCustomer(addCustomerRequest)
            makeCall<AccountDataEntity>(call) { response, error ->
                response?.let {
                    appScope.launch {
                        val accountData = entityAccountLocalMapper.toDomainAccountData(response)
                        withContext(mainDispatcher) {
                            completion(accountData, error)
                        }
                    }
                } ?: run {
                    // Also reached when neither a response nor an error arrives, and then the
                    // completion gets (null, null).
                    completion.invoke(null, error)
                }
            }
        }

    }

    /**
     * Same response handling as addCustomer, applied to the add-subscription call.
     */
    override fun addSubscription(
        confirmationData: AddSubscriptionRequest,
        completion: (AccountDataResponse?, ServerError?) -> Unit
    ) {
        launch {
            val call = api.addSubscription(confirmationData)
            makeCall<AccountDataEntity>(call) { response, error ->
                response?.let {
                    appScope.launch {
                        val accountData = entityAccountLocalMapper.toDomainAccountData(response)
                        withContext(mainDispatcher) {
                            completion(accountData, error)
                        }
                    }
                } ?: run {
                    completion.invoke(null, error)
                }
            }
        }

    }

    /**
     * Confirms the change by checking the returned account rather than trusting the status alone.
     */
    override fun changeNickNameForSubscription(
        nicknameRequest: NicknameRequest,
        completion: (Boolean) -> Unit
    ) {
        launch {
            val call = api.changeNickNameForSubscription(nicknameRequest)
            makeCall<AccountDataEntity>(call) { response, error ->
                response?.let {
                    // Searches the direct subscriptions plus those of every assigned customer. For
                    // example, request id s2 with nickname Work succeeds if a customer's
                    // subscription s2 now has nickName Work. Any empty requested nickname counts
                    // as success even if s2 is not found.
                    completion.invoke(
                        (it.assignedSubscriptions + it.assignedCustomers.flatMap { c -> c.subscriptions }).find { s -> s.id == nicknameRequest.subscriptionId }?.nickName == nicknameRequest.nickName || nicknameRequest.nickName.isEmpty()
                    )
                } ?: run {
                    // Covers the case with neither response nor error, so the caller still gets an
                    // answer.
                    if (error == null) completion(false)
                }
                // An error yields false.
                error?.let { completion(false) }
            }
        }

    }

    /**
     * Applies the same match rule as the callback version, but any error forces false even when a
     * response came back.
     */
    override suspend fun changeNickNameForSubscriptionSuspend(
        nicknameRequest: NicknameRequest
    ): Boolean {
        // The coroutine stays suspended until makeCall calls back, and a second resume on the same
        // continuation would throw.
        return suspendCoroutine { continuation ->
            val call = api.changeNickNameForSubscription(nicknameRequest)
            makeCall<AccountDataEntity>(call) { response, error ->
                continuation.resume(
                    error == null && response != null &&
                        ((response.assignedSubscriptions + response.assignedCustomers.flatMap { it.subscriptions }).find { it.id == nicknameRequest.subscriptionId }?.nickName == nicknameRequest.nickName || nicknameRequest.nickName.isEmpty())
                )
            }
        }
    }

    /**
     * Uses a synchronous execute() instead of makeCall. An HTTP failure, a body that is not a
     * SimpleResponse, or any exception all yield false.
     */
    override fun changePassword(request: ChangePasswordRequest, completion: (Boolean) -> Unit) {
        launch {
            try {
                val response = api.changePassword(request).execute()
                if (response.isSuccessful) {
                    (response.body() as? SimpleResponse)?.let {
                        // Compares against StatusCode.OK.toString(), while deleteAccount compares
                        // against StatusCode.OK.value.
                        completion.invoke(it.statusCode == StatusCode.OK.toString())
                    } ?: run {
                        completion.invoke(false)
                    }
                } else {
                    completion.invoke(false)
                }
            } catch (e: Exception) {
                completion.invoke(false)
            }
        }

    }

    /**
     * True only when a SimpleResponse arrives with the OK status value. The error argument is
     * ignored, so failures show up as false.
     */
    override fun deleteAccount(completion: (Boolean) -> Unit) {
        launch {
            val call = api.deleteAccount()
            makeCall<SimpleResponse>(call) { response, _ ->
                response?.let {
                    completion(it.statusCode == StatusCode.OK.value)
                } ?: run {
                    completion(false)
                }
            }
        }

    }

    /**
     * Gives the account after a customer is removed, or null. The ServerError is not passed on.
     */
    override fun deleteCA(
        request: CustomerRemoveRequest,
        completion: (AccountDataResponse?) -> Unit
    ) {
        launch {
            val call = api.deleteCA(request)
            makeCall<AccountDataEntity>(call) { response, _ ->
                response?.let {
                    appScope.launch {
                        val accountData = entityAccountLocalMapper.toDomainAccountData(response)
                        withContext(mainDispatcher) {
                            completion(accountData)
                        }
                    }
                } ?: run {
                    // Callers cannot tell a server error from an empty reply, because both end
                    // here with null.
                    completion(null)
                }
            }
        }
    }

    /**
     * Mirrors deleteCA for removing a subscription. It returns the mapped account or null, and any
     * error is dropped.
     */
    override fun deleteCTN(
        request: SubscriptionRemoveRequest,
        completion: (AccountDataResponse?) -> Unit
    ) {
        launch {
            val call = api.deleteCTN(request)
            makeCall<AccountDataEntity>(call) { response, _ ->
                response?.let {
                    appScope.launch {
                        val accountData = entityAccountLocalMapper.toDomainAccountData(response)
                        withContext(mainDispatcher) {
                            completion(accountData)
                        }
                    }
                } ?: run {
                    completion(null)
                }
            }
        }
    }

    /**
     * Same rule as accountRecovery: no error means success, and the error message comes back on
     * failure.
     */
    override fun finalizeRegistration(
        accountFinalizeRequest: AccountFinalizeRequest,
        completion: (Boolean, String?) -> Unit
    ) {
        launch {
            val call = api.finalizeRegistration(accountFinalizeRequest)
            makeCall<NoData>(call) { _, error ->
                completion.invoke((error == null), error?.message)
            }
        }
    }

    /**
     * Passes makeCall's response through unmapped. Errors reach the caller only as a null
     * response.
     */
    override fun getSubscriptionDetails(
        subscriptionDetailsRequest: SubscriptionDetailsRequest,
        completion: (SubscriptionDetailsResponse?) -> Unit
    ) {
        launch {
            val subscriptionDetails = api.getSubscriptionDetails(subscriptionDetailsRequest)
            makeCall<SubscriptionDetailsResponse>(subscriptionDetails) { response, _ ->
                completion(response)
            }
        }
    }

    /**
     * The suspend form of getSubscriptionDetails, which resumes with null on failure.
     */
    override suspend fun getSubscriptionDetailsSuspend(
        subscriptionDetailsRequest: SubscriptionDetailsRequest
    ): SubscriptionDetailsResponse? {
        // Running under ioDispatcher means the call is created and makeCall is started on the IO
        // dispatcher. The result then returns to the caller's context.
        return withContext(ioDispatcher) {
            suspendCoroutine<SubscriptionDetailsResponse?> { continuation ->
                val subscriptionDetails = api.getSubscriptionDetails(subscriptionDetailsRequest)
                makeCall<SubscriptionDetailsResponse>(subscriptionDetails) { response, _ ->
                    continuation.resume(response)
                }
            }
        }
    }

    /**
     * Forwards the response and the error separately, each in its own invocation, so the callback
     * does not get a mapped account.
     */
    override fun register(
        authenticationRequest: AuthenticationRequest,
        completion: (AccountRegistrationResponse?, ServerError?) -> Unit
    ) {
        launch {
            val call = api.register(authenticationRequest)
            // When both are null, the completion is not invoked at all.
            makeCall<AccountRegistrationResponse>(call) { response, error ->
                response?.let { completion.invoke(it, null) }
                error?.let { completion.invoke(null, it) }
            }
        }

    }

    /**
     * Hands a successful response to updateSelectedCtn together with this repository, the
     * completion and the error, and that function must deliver the result.
     */
    override fun selectCTN(
        accountSelectCTNRequest: AccountSelectCTNRequest,
        completion: (AccountDataResponse?, ServerError?) -> Unit
    ) {
        launch {
            val call = api.selectCTN(accountSelectCTNRequest)
            makeCall<AccountDataEntity>(call) { response, error ->
                response?.let {
                    appScope.launch {
                        // Runs on appScope, so the work continues even if the launching scope is
                        // cancelled afterwards.
                        updateSelectedCtn(this@YtelAccountRepository, response, completion, error)
                    }
                } ?: run {
                    completion.invoke(null, error)
                }
            }
        }

    }

    /**
     * Unlike selectCTN, it only maps and returns the account. It does not call updateSelectedCtn.
     */
    override suspend fun selectCTNSuspend(
        accountSelectCTNRequest: AccountSelectCTNRequest
    ): Pair<AccountDataResponse?, ServerError?> {
        return withContext(ioDispatcher) {
            suspendCoroutine<Pair<AccountDataResponse?, ServerError?>> { continuation ->
                val call = api.selectCTN(accountSelectCTNRequest)
                // Mapping happens inside the makeCall callback, whatever thread that runs on.
                makeCall<AccountDataEntity>(call) { response, error ->
                    continuation.resume(
                        Pair(response?.let { entityAccountLocalMapper.toDomainAccountData(it) }, error)
                    )
                }
            }
        }
    }

    /**
     * Suspends until collectors receive the event. See _accountSwitchEvent for what happens with
     * no collectors.
     */
    override suspend fun sendAccountSwitchEvent() {
        _accountSwitchEvent.emit(Unit)
    }

    /**
     * Returns the account after the notification number changes. It follows the same
     * map-then-main-dispatcher path as addCustomer.
     */
    override fun setNotificationNumber(
        accountPrimaryNumberRequest: AccountPrimaryNumberRequest,
        completion: (AccountDataResponse?, ServerError?) -> Unit
    ) {
        launch {
            val call = api.setAccountNotificationNumber(accountPrimaryNumberRequest)
            makeCall<AccountDataEntity>(call) { response, error ->
                response?.let {
                    appScope.launch {
                        val accountData = entityAccountLocalMapper.toDomainAccountData(response)
                        withContext(mainDispatcher) {
                            completion(accountData, error)
                        }
                    }
                } ?: run {
                    completion.invoke(null, error)
                }
            }
        }
    }

    /**
     * Same flow as setNotificationNumber, sent to the primary-number endpoint.
     */
    override fun setPrimaryNumber(
        accountPrimaryNumberRequest: AccountPrimaryNumberRequest,
        completion: (AccountDataResponse?, ServerError?) -> Unit
    ) {
        launch {
            val call = api.setAccountPrimaryNumber(accountPrimaryNumberRequest)
            makeCall<AccountDataEntity>(call) { response, error ->
                response?.let {
                    appScope.launch {
                        val accountData = entityAccountLocalMapper.toDomainAccountData(response)
                        withContext(mainDispatcher) {
                            completion(accountData, error)
                        }
                    }
                } ?: run {
                    completion.invoke(null, error)
                }
            }
        }
    }

    /**
     * The only method here besides selectCTN that does extra work with the new account before
     * answering the caller.
     */
    override fun upgradeCustomer(
        upgradeCustomerRequest: UpgradeCustomerRequest,
        completion: (AccountDataResponse?, ServerError?) -> Unit
    ) {
        launch {
            val call = api.upgradeCustomer(upgradeCustomerRequest)
            makeCall<AccountDataEntity>(call) { response, error ->
                response?.let {
                    appScope.launch {
                        val accountData = entityAccountLocalMapper.toDomainAccountData(response)
                        // Called before switching to mainDispatcher, so the completion runs only
                        // after updateAccountDetails returns.
                        updateAccountDetails(accountData)
                        withContext(mainDispatcher) {
                            completion(
                                accountData,
                                error
                            )
                        }
                    }
                } ?: run {
                    completion.invoke(null, error)
                }
            }
        }
    }
}
