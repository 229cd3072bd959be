/*
 * Serializable category record whose fields all default to null, so input missing any key still
 * decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDTO(
    val category:      String? = null,
    val name :        List<NameDTO>? = null,
    val isUnlimited:   Boolean? = null,
    val sum:           SumDTO? = null,
    val allowances :  List<AllowanceDTO>? = null

)
