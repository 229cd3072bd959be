/*
 * Groups service categories under the segments they apply to, with segment names read from the
 * JSON key segmentlist.
 */
package com.talrimex.mytelenor.genesys.core.model.services_new

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem

data class SegmentedServicesCategories(
    @SerializedName("segmentlist")
    val segmentList: List<String>,
    val categories: List<ServiceCategoryItem>
)
