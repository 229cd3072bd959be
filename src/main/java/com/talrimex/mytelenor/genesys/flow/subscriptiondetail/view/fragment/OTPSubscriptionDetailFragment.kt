/*
 * Subclasses SubscriptionDetailFragment without adding or overriding any members.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment

class OTPSubscriptionDetailFragment : SubscriptionDetailFragment() {}
