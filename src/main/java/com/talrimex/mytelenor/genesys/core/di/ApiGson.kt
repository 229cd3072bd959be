/*
 * Qualifier that picks the Gson built with the API date adapters.
 */
package com.talrimex.mytelenor.genesys.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiGson
