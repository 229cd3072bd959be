/*
 * Qualifier for the plain Gson binding, without the API adapters.
 */
package com.talrimex.mytelenor.genesys.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultGson
