package com.talrimex.mytelenor.genesys.di

import com.talrimex.mytelenor.genesys.core.common.utils.AndroidEmailValidator
import com.talrimex.mytelenor.genesys.core.common.utils.EmailValidator
import com.talrimex.mytelenor.genesys.core.common.utils.FakeEmailValidator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Both bindings are app-wide singletons; Hilt builds each implementation from its own injectable
 * constructor.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class EmailValidatorModule {

    @Singleton
    @Binds
    abstract fun bindAndroidEmailValidator(validator: AndroidEmailValidator): EmailValidator

    @Singleton
    @Binds
    abstract fun fakeEmailValidator(validator: FakeEmailValidator) : EmailValidator
}
