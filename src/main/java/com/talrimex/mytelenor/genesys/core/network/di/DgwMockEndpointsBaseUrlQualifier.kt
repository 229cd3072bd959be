package com.talrimex.mytelenor.genesys.core.network.di

import javax.inject.Qualifier

/**
 * Marks the String binding for the base URL of the gateway's mocked endpoints, distinct from the
 * gateway's own base URL.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DgwMockEndpointsBaseUrlQualifier
