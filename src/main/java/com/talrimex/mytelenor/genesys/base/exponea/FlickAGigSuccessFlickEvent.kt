/*
 * Describes a successful flick with location, page title, label, target subscriber and paid
 * service, reported under the page_visit event type.
 */
package com.talrimex.mytelenor.genesys.base.exponea

import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent

data class FlickAGigSuccessFlickEvent(
    val location: String,
    val pageTitle: String,
    val label: String = "",
    val targetSubscriberId: String,
    val paidService: String,
) : BaseExponeaEvent() {
    override val eventName: ExponeaEventType
        get() = ExponeaEventType.PageVisit
}
