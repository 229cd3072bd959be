package com.talrimex.mytelenor.genesys.view.fragment.subscription

/**
 * Subscription detail screen for OTP login.
 */
class OTPSubscriptionDetailFragment : SubscriptionDetailFragment()
