/*
 * Binds the resource manager, text-book loader and localization manager interfaces to their
 * implementations. Each is an application-wide singleton that Hilt builds from its injectable
 * constructor. All three bindings live in one component, so an implementation that injects another
 * of these interfaces receives the same single instance used everywhere else in the app.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.localisation.LocalisationManagerImpl
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager
import com.talrimex.mytelenor.genesys.core.localisation.TextBookLoader
import com.talrimex.mytelenor.genesys.core.localisation.TextBookLoaderImpl
import com.talrimex.mytelenor.genesys.core.manager.ResourceManager
import com.talrimex.mytelenor.genesys.core.manager.ResourceManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LocalizationModule {

    @Binds
    @Singleton
    abstract fun bindResourceManager(resourceManager: ResourceManagerImpl): ResourceManager


    @Binds
    @Singleton
    abstract fun bindTextBookLoader(textBookLoader: TextBookLoaderImpl): TextBookLoader

    @Binds
    @Singleton
    abstract fun bindLocalizationManager(localizationManager: LocalisationManagerImpl): LocalizationManager

}
