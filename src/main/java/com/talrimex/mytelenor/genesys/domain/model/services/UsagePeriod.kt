/*
 * Billing period of a price, each with its fee key string; OTHER covers the rest.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

import androidx.annotation.Keep

@Keep
enum class UsagePeriod(val value: String) {
    MONTHLY("monthlyFee"),
    WEEKLY("weeklyFee"),
    DAILY("dailyFee"),
    FEE_FOR_5_DAYS("5daysFee"),
    OTHER("other");
}
