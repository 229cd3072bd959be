/*
 * Holds a non-null list of menu entries as its result.
 */
package com.talrimex.mytelenor.genesys.core.model.menu

data class OtherMenuResponse(
    val result: List<MenuItem>,
)
