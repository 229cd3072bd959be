/*
 * Builds the dependency graph behind a core client from one context and configuration pair, with
 * every collaborator created on first access through a lazy delegate. Because initialisation is
 * deferred, properties may refer to ones declared further down, and touching one property also
 * creates everything it depends on. Instances come only through the companion object, since the
 * constructor is private.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import app.core.AppSettings
import app.core.ConversationEntryFetcher
import app.core.ConversationRepository
import app.core.ConversationRepositoryImpl
import app.core.ConversationRestClient
import app.core.ConversationStore
import app.core.DatabaseProvider
import app.core.DefaultAuthorization
import app.core.EventHub
import app.core.EventLog
import app.core.FcmTokenRegistrar
import app.core.HostStore
import app.core.NetworkInterceptor
import app.core.Serializer
import app.core.SessionStore
import app.core.SyncManager
import app.core.UserAgentProvider
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase

internal class CoreComponents private constructor(
    pair: Pair<Context, Configuration>,
) {
    /**
     * The application context is kept rather than the given context, so long-lived collaborators
     * do not hold on to a shorter-lived one such as an Activity.
     */
    private val appContext = pair.first.applicationContext

    private val configuration = pair.second

    private val coreDatabase by lazy {
        CoreDatabase.getInstance(appContext)
    }

    private val authorizationDatabase by lazy {
        AuthorizationDatabase.getInstance(appContext)
    }

    private val authorizationManager by lazy {
        DefaultAuthorization.create(
            coreDatabase = coreDatabase,
            authorizationDatabase = authorizationDatabase,
        )
    }

    /**
     * Needs both the core database and the connectivity monitor, so first access creates both.
     */
    private val tokenProvider by lazy {
        ConversationStore.create(
            coreDatabase = coreDatabase,
            connectivityMonitor = connectivityMonitor,
        )
    }

    private val keyStore by lazy { FcmTokenRegistrar.create(appContext) }

    private val settings by lazy { AppSettings.getInstance(appContext) }

    val serializer by lazy { Serializer() }

    val eventHub by lazy { EventHub() }

    private val userAgentProvider by lazy {
        UserAgentProvider.build(
            context = appContext,
            requestBuilder = requestBuilder,
        )
    }

    val sessionStore by lazy { SessionStore.getInstance(appContext) }

    val hostStore by lazy { HostStore.create(configuration.tenantBaseUrl) }

    /**
     * First access also creates the key store, the connectivity monitor and the event log, and
     * through the event log the settings, the authorization manager and both databases.
     */
    val requestBuilder by lazy {
        ConversationRestClient.build(
            configuration.tenantBaseUrl,
            null,
            configuration.developerName,
            keyStore,
            connectivityMonitor,
            eventLog,
        )
    }

    /**
     * Reaching this property creates nearly the whole graph, since the request builder, session
     * store, log flusher and network interceptor are all built first.
     */
    val syncManager by lazy {
        SyncManager.build(
            configuration = configuration,
            analytics = eventLog,
            requestBuilder = requestBuilder,
            sessionStore = sessionStore,
            logFlusher = logFlusher,
            networkInterceptor = networkInterceptor,
            moshi = serializer,
        )
    }

    val requestHandler by lazy {
        ConversationEntryFetcher.build(
            connectivity = connectivityMonitor,
            remoteRequestBuilder = requestBuilder,
        )
    }

    /**
     * The user agent provider it receives is itself built on the same request builder, so both
     * share one instance.
     */
    val networkInterceptor by lazy {
        NetworkInterceptor.build(
            requestBuilder = requestBuilder,
            userAgentProvider = userAgentProvider,
            connectivityMonitor = connectivityMonitor,
            tokenProvider = tokenProvider,
        )
    }

    val logFlusher by lazy {
        ConversationRepository.build(
            requestBuilder = requestBuilder,
            connectivityMonitor = connectivityMonitor,
        )
    }

    val eventLog by lazy {
        EventLog.build(
            configuration.tenantBaseUrl,
            configuration.eventLogEndPoint,
            configuration.developerName,
            configuration.eventLogOptions,
            settings,
            authorizationManager,
        )
    }

    /**
     * Declared last but read by several earlier initialisers; the lazy delegates make declaration
     * order irrelevant, though a cycle among them would recurse without end.
     */
    private val connectivityMonitor by lazy {
        ConversationRepositoryImpl.create(configuration, coreDatabase)
    }

    /**
     * Passes the private constructor as the creator, so outside code gets instances only through
     * this provider.
     */
    companion object : DatabaseProvider<CoreComponents, Pair<Context, Configuration>>(
        ::CoreComponents,
    )
}
