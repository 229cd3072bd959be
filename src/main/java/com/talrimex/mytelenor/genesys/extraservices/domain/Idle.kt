package com.talrimex.mytelenor.genesys.extraservices.domain

/**
 * Data-free singleton LoadingState; one shared instance, compared by identity.
 */
object Idle : LoadingState
