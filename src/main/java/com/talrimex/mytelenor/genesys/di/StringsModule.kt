package com.talrimex.mytelenor.genesys.di

import android.content.Context
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.utils.DevStringProvider
import com.talrimex.mytelenor.genesys.utils.StringProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dependency injection module for string-related components.
 */
@Module
@InstallIn(SingletonComponent::class)
object StringsModule {

    /**
     * Provides StringProvider instance for accessing localized strings.
     *
     * Returns DevStringProvider which loads strings from
     * assets/strings_dev.json.
     *
     * @param context Context for accessing assets
     * @param ioDispatcher Dispatcher for I/O operations
     * @return StringProvider instance
     */
    @Provides
    fun provideStringProvider(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): StringProvider {
        // The name must match a file bundled in the app's assets; renaming one without the other
        // breaks this provider.
        return DevStringProvider.forRuntimeFromAssets(
            context,
            ioDispatcher,
            "strings_dev.json"
        )
    }
}
