/*
 * Shared fields for banner events; subclasses override them, and the event name is always the
 * banner type.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.banner

import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent

abstract class BaseBannerEvent(
    open val action: String,
    open val bannerId: String?,
    open val bannerName: String?,
    open val type: String
) : BaseExponeaEvent() {
    override val eventName: ExponeaEventType
        get() = ExponeaEventType.Banner
}
