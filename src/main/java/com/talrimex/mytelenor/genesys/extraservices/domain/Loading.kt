package com.talrimex.mytelenor.genesys.extraservices.domain

/**
 * Singleton LoadingState with no fields, so hasLoadingError is false.
 */
object Loading : LoadingState
