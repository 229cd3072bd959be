package com.talrimex.mytelenor.genesys.core.event

/**
 * The event will be sent when caller has no internet connection
 *
 * @property throwable Exception
 */
data class NoInternetEvent(
        val throwable: Throwable
)
