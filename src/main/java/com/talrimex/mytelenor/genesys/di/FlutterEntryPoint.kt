package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.service.ChatService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point module that allows Flutter code to get instance of native ChatService
 */

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FlutterEntryPoint {
    /**
     * Returns the singleton ChatServiceImpl bound in ServiceModule, so native and Flutter code
     * share one instance.
     */
    fun getChatService(): ChatService
}
