/*
 * Sealed status type, so when-expressions over it can be exhaustive.
 */
package com.talrimex.mytelenor.genesys.extraservices.domain

sealed interface LoadingState
