/*
 * Builds the properties sent with a page-visit event by taking the base event's properties and
 * layering caller-supplied extras and a segmentation id for the location on top.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit

import com.exponea.sdk.models.PropertiesList
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaManager
import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent

data class PageVisitEvent(
    val location: String,
    val pageTitle: String?,
    val label: String? = null,
    val extraParameters: HashMap<String, Any?> = hashMapOf()
) : BaseExponeaEvent() {
    override val eventName: ExponeaEventType
        get() = ExponeaEventType.PageVisit

    override fun asPropertiesList(): PropertiesList {
        val properties = super.asPropertiesList()
        val mergedProperties = properties.properties.toMutableMap()
        // Later putAll calls overwrite earlier keys, so extras replace base properties of the same
        // name, and segmentation entries replace both; a null segmentation result adds nothing.
        if(extraParameters.isNotEmpty()) {
            mergedProperties.putAll(extraParameters)
        }
        val segmentationId = ExponeaManager.getSegmentationIdForLocation(location = location)
        segmentationId?.let {
            mergedProperties.putAll(segmentationId)
        }
        return PropertiesList(mergedProperties)
    }
}
