/*
 * Holds a single appsid string, and as a plain class it gets no generated equals or copy.
 */
package com.talrimex.mytelenor.genesys.core.model

class RefreshResponse(
    val appsid: String
)
