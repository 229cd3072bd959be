/*
 * A stateless function object that maps a Customer to a Sequence over its subscriptions, usable
 * anywhere a (Customer) -> Sequence<Subscription> is expected.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.local.entity.account.Customer
import com.talrimex.mytelenor.genesys.local.entity.account.Subscription
import kotlin.sequences.Sequence

object SubscriptionsAsSequence : (Customer) -> Sequence<Subscription> {
    override fun invoke(customer: Customer) = customer.subscriptions.asSequence()
}
