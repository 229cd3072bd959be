package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This data class represents a list of values (LOV) item.
 */
data class LOVItem(
    val itemId: String?,
    val value:  String?
)
