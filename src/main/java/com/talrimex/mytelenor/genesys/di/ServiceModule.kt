/*
 * Hilt module binding ChatService to a single ChatServiceImpl for the whole application, so
 * FlutterEntryPoint's getChatService returns this same instance.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.service.ChatService
import com.talrimex.mytelenor.genesys.core.service.ChatServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ServiceModule {

    @Binds
    @Singleton
    abstract fun bindChatService(
        impl: ChatServiceImpl
    ): ChatService
}
