/*
 * Qualifier marking the String binding used as the Retrofit base URL.
 */
package com.talrimex.mytelenor.genesys.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseUrl
