/*
 * Subscription states, each paired with its lowercase string, including an UNKNOWN entry.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class SubscriptionStatus(val value: String) {
    ACTIVE("active"),
    CANCELLED("cancelled"),
    SUSPEND("suspend"),
    RESERVED("reserved"),
    UNKNOWN("unknown");
}
