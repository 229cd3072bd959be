package com.talrimex.mytelenor.genesys.core.model.parking

/**
 * billingPlan() yields only FIXED or DURATION_BASED, never DURATION_BASED_CAPPED.
 */
enum class BillingPlan {
    FIXED, // Parking ticket zone
    DURATION_BASED_CAPPED,
    DURATION_BASED
}
