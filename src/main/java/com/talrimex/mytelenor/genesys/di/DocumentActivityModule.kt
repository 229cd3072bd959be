/*
 * Gives each activity a DocumentStringProvider built from the development strings file in the
 * app's assets, which it reads on the injected IO dispatcher. It is handed the application context
 * rather than the activity. The binding is unscoped, so every injection within an activity gets a
 * new provider.
 */
package com.talrimex.mytelenor.genesys.di

import android.content.Context
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.utils.DocumentDevStringProvider
import com.talrimex.mytelenor.genesys.utils.DocumentStringProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(ActivityComponent::class)
object DocumentActivityModule {

    @Provides
    fun provideStringProvider(
        @ApplicationContext context: Context,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): DocumentStringProvider {
        return DocumentDevStringProvider.forRuntimeFromAssets(
            context,
            ioDispatcher,
            "document_strings_dev.json"
        )
    }
}
