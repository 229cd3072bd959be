/*
 * Binds each deep-link API interface to its implementation in the app-wide singleton component, so
 * every injection point shares one graph-wide binding. It also declares three multibound sets:
 * processors, navigator handlers and interceptors. Other modules fill these sets by contributing
 * elements.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.di

import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkCoordinator
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkInterceptor
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkParser
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkProcessor
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkRegistry
import com.talrimex.mytelenor.genesys.core.deeplink.api.NavigationDispatcher
import com.talrimex.mytelenor.genesys.core.deeplink.impl.DeepLinkCoordinatorImpl
import com.talrimex.mytelenor.genesys.core.deeplink.impl.DeepLinkParserImpl
import com.talrimex.mytelenor.genesys.core.deeplink.impl.DeepLinkRegistryImpl
import com.talrimex.mytelenor.genesys.core.deeplink.impl.NavigationDispatcherImpl
import com.talrimex.mytelenor.genesys.core.deeplink.impl.NavigatorHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

@Module
@InstallIn(SingletonComponent::class)
abstract class DeepLinkModule {

    @Binds
    abstract fun bindDeepLinkCoordinator(impl: DeepLinkCoordinatorImpl): DeepLinkCoordinator

    @Binds
    abstract fun bindDeepLinkParser(impl: DeepLinkParserImpl): DeepLinkParser

    /**
     * Internal limits this method to the Kotlin module, while NavigationDispatcher itself is still
     * provided to the whole graph.
     */
    @Binds
    internal abstract fun bindNavigationDispatcher(impl: NavigationDispatcherImpl): NavigationDispatcher

    @Binds
    abstract fun bindDeepLinkRegistry(impl: DeepLinkRegistryImpl): DeepLinkRegistry

    // Declares the set so it can be injected even when no elements are contributed
    @Multibinds
    abstract fun bindDeepLinkProcessors(): Set<DeepLinkProcessor>

    @Multibinds
    abstract fun bindNavigatorHandlers(): Set<NavigatorHandler>

    @Multibinds
    abstract fun bindDeepLinkInterceptors(): Set<DeepLinkInterceptor>
}
