/*
 * Failed LoadingState holding the cause, which may be null.
 */
package com.talrimex.mytelenor.genesys.installationschedule.domain

data class Error(val error: Throwable?) : LoadingState
