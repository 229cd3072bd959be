package com.talrimex.mytelenor.genesys.core.common.scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier class for getting an application scope coroutine scope.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
