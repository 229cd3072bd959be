/*
 * Qualifier marking the String binding that carries the environment's API key.
 */
package com.talrimex.mytelenor.genesys.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiKey
