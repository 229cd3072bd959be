package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.firebase.push.StandardRemoteMessageComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point module that allows Non Hilt enabled Classes to get instance of
 * the injectable component.
 */

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MessagingServiceEntryPoint {
    /**
     * Gives classes Hilt cannot inject the StandardRemoteMessageComponent binding from the
     * singleton component.
     */
    fun remoteMessagingComponent(): StandardRemoteMessageComponent
}
