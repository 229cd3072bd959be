/*
 * Wraps a single appsid string, with data-class equality and copy.
 */
package com.talrimex.mytelenor.genesys.core.model

data class SessionData(
    val appsid: String
)
