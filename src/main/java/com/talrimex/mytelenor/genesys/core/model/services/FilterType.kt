/*
 * Pairs a service deeplink type with its localized display name as a selectable filter entry; Gson
 * reads the name from type_name.
 */
package com.talrimex.mytelenor.genesys.core.model.services

import com.talrimex.mytelenor.genesys.core.model.ListItem
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.google.gson.annotations.SerializedName

data class FilterType(
    val type: ServiceTypeDeeplink,
    @SerializedName("type_name")
    val typeName: LocalizedItem
) : ListItem {
    /**
     * Declared in the body, so it stays out of equals, hashCode, toString and copy.
     */
    var isSelected: Boolean = false
}
