/*
 * Failed loading state carrying the cause, which may be null.
 */
package com.talrimex.mytelenor.genesys.extraservices.domain

data class Error(val error: Throwable?) : LoadingState
