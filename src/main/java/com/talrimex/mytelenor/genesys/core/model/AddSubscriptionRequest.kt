/*
 * Plain request holder; authorizationSessionId and primary are var, so callers can change them
 * after construction.
 */
package com.talrimex.mytelenor.genesys.core.model

data class AddSubscriptionRequest(
	val appsid: String,
	val confirmationCode: String,
	var authorizationSessionId: String,
	var primary: Boolean
)
