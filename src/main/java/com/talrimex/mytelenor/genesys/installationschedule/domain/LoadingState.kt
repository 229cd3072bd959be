/*
 * Sealed load phases whose shown implementations, Idle, Loading, Success and Error, allow
 * exhaustive when-expressions.
 */
package com.talrimex.mytelenor.genesys.installationschedule.domain

sealed interface LoadingState
