/*
 * Wraps one integer discount id in an object of its own.
 */
package com.talrimex.mytelenor.genesys.core.model

/**
 * discountId is a non-null Int with no default, so it must be given.
 */
data class CouponsActivateRequest(
    val discountId: Int
)
