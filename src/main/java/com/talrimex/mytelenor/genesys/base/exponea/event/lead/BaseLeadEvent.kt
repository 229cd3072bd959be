/*
 * Base for lead events that holds the lead's type, subtype, status, details and location, and
 * reports every lead event under the shared Lead name.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.lead

import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent

abstract class BaseLeadEvent(
    val leadType: String,
    open val leadSubtype: String,
    val leadStatus: String,
    val leadStatusDetails: String,
    open val location: String
) : BaseExponeaEvent() {
    override val eventName: ExponeaEventType
        get() = ExponeaEventType.Lead
}
