/*
 * Wraps the categories response and picks the category list for a given segment.
 */
package com.talrimex.mytelenor.genesys.core.model.services_new

import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem

data class ServicesCategoriesResponse(
    val result: List<SegmentedServicesCategories>?
) {
    /**
     * Uses the first group listing segment, so with groups [a] then [a, b], b matches the second;
     * a null result or no match gives an empty list.
     */
    fun categories(segment: String): List<ServiceCategoryItem> {
        val categories =
            this.result?.firstOrNull { it.segmentList.contains(segment) }
        return categories?.categories ?: emptyList()
    }
}
