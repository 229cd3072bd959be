package com.talrimex.mytelenor.genesys.extraservices.domain

/**
 * Data-free singleton LoadingState; unlike Error it holds no cause.
 */
object Success : LoadingState
