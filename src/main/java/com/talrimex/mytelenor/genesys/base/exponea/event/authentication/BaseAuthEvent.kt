/*
 * Base for authentication events: subclasses pass an action string, exported as property action,
 * and the event type is Login.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.authentication

import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent

internal abstract class BaseAuthEvent(val action: String) : BaseExponeaEvent() {
    override val eventName: ExponeaEventType
        get() = ExponeaEventType.Login
}
