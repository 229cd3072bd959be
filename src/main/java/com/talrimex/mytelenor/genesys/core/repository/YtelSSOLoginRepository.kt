/*
 * Runs the account and SSO login requests against YtelService and hands each outcome to a
 * caller-supplied callback, which receives a parsed response or a ServerError. Each method takes a
 * call from the service and passes it, with a target class, to the inherited makeCall, then
 * forwards what that callback gives it. The login flows that return an AccountDataEntity
 * (accountLogin, accountSSOLogin and confirm) save it through the account DAO on the IO
 * dispatcher, map it to the domain AccountDataResponse and deliver it on the main dispatcher.
 * tempSSOLogin maps the entity without saving it, and refreshToken and repeatCall work with
 * SessionRefreshManager.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.common.dispatcher.DefaultDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.MainDispatcher
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore
import com.talrimex.mytelenor.genesys.core.model.AccountAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.AccountLoginData
import com.talrimex.mytelenor.genesys.core.model.AccountOauthData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOConfirmationData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOLoginRepository
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import com.talrimex.mytelenor.genesys.local.mapper.account.EntityAccountLocalMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Repository for SSO and account login calls
 */
class YtelSSOLoginRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
    internal val appDb: AppDatabase,
    private val appScope: CoroutineScope,
    private val environmentConfigStore: EnvironmentConfigStore,
    internal val ytelPreferences: YtelPreferencies,
    internal val storedCookieManager: StoredCookieManager,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher,
    internal val entityAccountLocalMapper: EntityAccountLocalMapper
) : BaseRepository(api, gson),
    SSOLoginRepository {
    /**
     * Launched in the repository's own coroutine scope; the parsed response and error go to
     * completion unchanged, with no storage and no dispatcher switch.
     */
    override fun accountAuthorization(completion: (response: AccountAuthorizationResponse?, error: ServerError?) -> Unit) {
        this.launch {
            val call = api.accountAuthorization()
            makeCall(AccountAuthorizationResponse::class.java, call) { response: AccountAuthorizationResponse?, error: ServerError? ->
                completion(response, error)
            }
        }
    }

    /**
     * The response is parsed as AccountDataEntity rather than the domain type, so the raw entity
     * can be stored before it is converted for the caller.
     */
    override fun accountLogin(
        accountLoginData: AccountLoginData,
        completion: (response: AccountDataResponse?, error: ServerError?) -> Unit
    ) {
        this.launch {
            val call = api.accountLogin(accountLoginData)
            makeCall(AccountDataEntity::class.java, call) { entity: AccountDataEntity?, error: ServerError? ->
                if (entity != null) {
                    // The save runs in appScope, not in this repository's scope, and on the IO
                    // dispatcher, which keeps the insert off the main dispatcher; completion is
                    // called only after both the insert and the mapping finish.
                    appScope.launch(ioDispatcher) {
                        appDb.accountDataDao().insertData(entity)
                        val accountData = entityAccountLocalMapper.toDomainAccountData(entity)
                        withContext(mainDispatcher) {
                            completion(accountData, error)
                        }
                    }
                } else {
                    // With no entity, the callback fires at once with a null response and whatever
                    // error makeCall reported, without switching to the main dispatcher.
                    completion(null, error)
                }
            }
        }
    }

    override fun accountSSOLogin(
        accountOauthData: AccountOauthData,
        completion: (response: AccountDataResponse?, error: ServerError?) -> Unit
    ) {
        // A new scope built from this repository's coroutine context; every launch in this login,
        // including the save and the callback, uses it instead of appScope.
        val localScope = CoroutineScope(this.coroutineContext)
        localScope.launch(defaultDispatcher) {
            // The oauthApiKey is read from the current environment config on each call, and is
            // sent together with the caller's iPlanetDirectoryPro and authCode values.
            val call = api.accountSSOLoginV1(
                environmentConfigStore.environmentConfig.oauthApiKey,
                accountOauthData.iPlanetDirectoryPro,
                accountOauthData.authCode
            )
            makeCall(AccountDataEntity::class.java, call) { entity: AccountDataEntity?, error: ServerError? ->
                if (entity != null) {
                    localScope.launch(ioDispatcher) {
                        appDb.accountDataDao().insertData(entity)
                        val accountData = entityAccountLocalMapper.toDomainAccountData(entity)
                        // Launched as a separate coroutine on the main dispatcher, after the
                        // insert and mapping have finished in the IO coroutine.
                        localScope.launch(mainDispatcher) {
                            completion(accountData, error)
                        }
                    }
                } else {
                    completion(null, error)
                }
            }
        }
    }

    /**
     * Takes the same pass-through approach as accountAuthorization, but sends the given
     * SSOAuthenticationData and parses an SSOAuthenticationResponse.
     */
    override fun authenticate(
        authenticationData: SSOAuthenticationData,
        completion: (response: SSOAuthenticationResponse?, error: ServerError?) -> Unit
    ) {
        this.launch {
            val call = api.ssoAuthentication(authenticationData)
            makeCall(SSOAuthenticationResponse::class.java, call) { response: SSOAuthenticationResponse?, error: ServerError? ->
                completion(response, error)
            }
        }
    }

    override fun authorize(completion: (response: SSOAuthorizationResponse?, error: ServerError?) -> Unit) {
        this.launch {
            // Sends no input data; the SSOAuthorizationResponse is forwarded as parsed.
            val call = api.ssoAuthorization()
            makeCall(SSOAuthorizationResponse::class.java, call) { response: SSOAuthorizationResponse?, error: ServerError? ->
                completion(response, error)
            }
        }
    }

    override fun confirm(
        confirmationData: SSOConfirmationData,
        completion: (response: AccountDataResponse?, error: ServerError?) -> Unit
    ) {
        this.launch {
            val call = api.ssoConfirmation(confirmationData)
            makeCall(AccountDataEntity::class.java, call) { entity: AccountDataEntity?, error: ServerError? ->
                if (entity != null) {
                    // Follows accountLogin: the confirmed account is saved in appScope on IO
                    // before the mapped result is handed back on the main dispatcher.
                    appScope.launch(ioDispatcher) {
                        appDb.accountDataDao().insertData(entity)
                        val accountData = entityAccountLocalMapper.toDomainAccountData(entity)
                        withContext(mainDispatcher) {
                            completion(accountData, error)
                        }
                    }
                } else {
                    completion(null, error)
                }
            }
        }
    }

    /**
     * The completion is optional; when it is null, the refresh still runs and its result is
     * dropped.
     */
    override fun refreshToken(completion: ((response: AccountDataResponse?, error: ServerError?) -> Unit)?) {
        val localScope = CoroutineScope(this.coroutineContext)
        localScope.launch(defaultDispatcher) {
            // SessionRefreshManager performs the refresh with this repository's api and gson, and
            // its response and error are passed on unchanged, with nothing stored here.
            SessionRefreshManager.refreshSession(
                api, gson
            ) { response: AccountDataResponse?, error: ServerError? ->
                localScope.launch(ioDispatcher) {
                    // Delivery always ends on the main dispatcher, whichever thread refreshSession
                    // calls back on.
                    localScope.launch(mainDispatcher) {
                        completion?.invoke(response, error)
                    }
                }
            }
        }
    }

    /**
     * Replays a recorded call with its original target type and completion.
     */
    override fun repeatCall(call: SessionRefreshManager.BaseRepositoryCall<Any>) {
        val type = call.type
        // The stored call is cloned, so makeCall gets a fresh copy instead of the recorded
        // instance.
        val clonedCall = call.call.clone()
        makeCall(type, clonedCall, call.completion)
    }

    override fun tempSSOLogin(
        accountOauthData: AccountOauthData,
        completion: (response: AccountDataResponse?, error: ServerError?) -> Unit
    ) {
        val localScope = CoroutineScope(this.coroutineContext)
        localScope.launch(defaultDispatcher) {
            val call = api.accountSSOLoginV1(
                environmentConfigStore.environmentConfig.oauthApiKey,
                accountOauthData.iPlanetDirectoryPro,
                accountOauthData.authCode
            )
            makeCall(AccountDataEntity::class.java, call) { entity: AccountDataEntity?, error: ServerError? ->
                if (entity != null) {
                    // The account is mapped exactly as in accountSSOLogin, and the main-dispatcher
                    // delivery is the same.
                    localScope.launch(ioDispatcher) {
                        // temporary login: the account is not stored
                        val accountData = entityAccountLocalMapper.toDomainAccountData(entity)
                        localScope.launch(mainDispatcher) {
                            completion(accountData, error)
                        }
                    }
                } else {
                    // Failure is handled as in accountSSOLogin: a null response and the reported
                    // error, delivered directly.
                    completion(null, error)
                }
            }
        }
    }
}
