/*
 * Groups a subscriber's name with address, product, bill and payment details; name is the only
 * non-null field, and nextCycleStartDate is a nullable Long.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentType

data class SubscriberData(
    val name: String,
    val address: String?,
    val productDesc: String?,
    val billName: String?,
    val elinEmail: String?,
    val elinCtn: String?,
    val billAddress: String?,
    val nextCycleStartDate: Long?,
    val paymentMethod: PaymentType?,
    val printingCategory: BillType?
)
