/*
 * Gives code that Hilt does not inject a way to fetch the ThemeQueryParamProvider binding from the
 * singleton component.
 */
package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.ThemeQueryParamProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * SSO OAuth Login Entry point
 */

@EntryPoint
@InstallIn(SingletonComponent::class)
interface OAuthEntryPointModule {
    fun provideThemeQueryParamProvider(): ThemeQueryParamProvider
}
