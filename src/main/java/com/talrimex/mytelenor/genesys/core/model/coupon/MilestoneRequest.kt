/*
 * Holds one milestone identifier in a data class compared by value.
 */
package com.talrimex.mytelenor.genesys.core.model.coupon

data class MilestoneRequest(
	val milestoneId: String
)
