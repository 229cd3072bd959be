package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.common.utils.AndroidEmailValidator
import com.talrimex.mytelenor.genesys.core.common.utils.EmailValidator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The binding is an app-wide singleton; Hilt builds the implementation from its injectable
 * constructor.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class EmailValidatorModule {

    @Singleton
    @Binds
    abstract fun bindAndroidEmailValidator(validator: AndroidEmailValidator): EmailValidator
}
