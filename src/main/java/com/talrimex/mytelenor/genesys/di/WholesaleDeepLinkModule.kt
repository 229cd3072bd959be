/*
 * Adds wholesale-specific deep link handling to shared Hilt multibound sets. Each binding puts one
 * implementation into a Set<DeepLinkProcessor> or Set<NavigatorHandler>, so code that injects
 * those sets gets these entries alongside entries from other modules.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkProcessor
import com.talrimex.mytelenor.genesys.core.deeplink.impl.NavigatorHandler
import com.talrimex.mytelenor.genesys.deeplink.WholesaleDeepLinkProcessor
import com.talrimex.mytelenor.genesys.navigation.handler.WholesaleComposeNavigatorHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Wholesale-specific deep link module.
 * Binds wholesale processor and navigator to the shared deep link infrastructure.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class WholesaleDeepLinkModule {

    @Binds
    @IntoSet
    abstract fun bindWholesaleProcessor(impl: WholesaleDeepLinkProcessor): DeepLinkProcessor

    @Binds
    @IntoSet
    abstract fun bindComposeNavigatorHandler(
        impl: WholesaleComposeNavigatorHandler
    ): NavigatorHandler
}
