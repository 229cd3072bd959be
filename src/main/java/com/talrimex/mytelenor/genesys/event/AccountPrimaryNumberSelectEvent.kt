/*
 * Event holding a Subscription; as a non-data class, it compares by identity.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.core.model.Subscription

class AccountPrimaryNumberSelectEvent(val subscription : Subscription)
