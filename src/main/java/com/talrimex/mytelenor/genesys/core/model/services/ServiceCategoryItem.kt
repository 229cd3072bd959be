/*
 * Holds one service category from JSON: icon and type strings plus a localized name read from
 * type_name.
 */
package com.talrimex.mytelenor.genesys.core.model.services

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem

data class ServiceCategoryItem(
    val icon: String,
    val type: String,
    @SerializedName("type_name")
    val typeName: LocalizedItem
)
