/*
 * Serializable brand category whose id and name are null when the input omits them.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandCategoryDTO(
	val id: Long? = null,
	val name: String? = null,
)
