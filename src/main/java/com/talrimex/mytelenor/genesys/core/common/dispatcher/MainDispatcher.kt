package com.talrimex.mytelenor.genesys.core.common.dispatcher

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier class for getting the Main coroutine dispatcher through injection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
