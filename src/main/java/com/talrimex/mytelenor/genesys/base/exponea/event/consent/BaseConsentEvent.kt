/*
 * Shared base for consent events. Subclasses fix category and initiator through the constructor,
 * may override action and validUntil, and inherit the Consent event type.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.consent

import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent

abstract class BaseConsentEvent(
  open val action: String,
  val category: String,
  open val validUntil: Long?,
  val initiator: String
) : BaseExponeaEvent() {

  override val eventName: ExponeaEventType
    get() = ExponeaEventType.Consent
}
