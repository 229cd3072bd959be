/*
 * Fixed preview values built once: an active postpaid subscription, a customer holding that same
 * instance, and a list item derived from it.
 */
package com.talrimex.mytelenor.genesys.flow.util.previewdata

import androidx.compose.runtime.mutableStateOf
import com.talrimex.mytelenor.genesys.domain.model.account.AssignLevel
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability

/**
 * Sample account data for the Compose previews of the account screens: one subscription, and a
 * customer holding it.
 */
val previewSubscription = Subscription(
    id = "1",
    productDesc = null,
    profileType = "POSTPAID",
    customerProfile = null,
    msisdn = "36201234567",
    nickName = "Preview",
    pricePlan = null,
    pricePlanName = "Preview plan",
    pricePlanType = null,
    assignLevel = AssignLevel.SUBSCRIPTION,
    status = "ACTIVE"
)

/**
 * The top-level val previewSubscription already has a JVM getter named getPreviewSubscription, so
 * this function is renamed on the JVM to avoid a clash.
 */
@JvmName("previewSubscriptionOf")
fun getPreviewSubscription(): Subscription = previewSubscription

val previewCustomer = Customer(
    customerAccountId = 123456789L,
    customerName = "Preview Customer",
    customerAddress = "Budapest",
    subscriptions = listOf(previewSubscription)
)

@JvmName("previewCustomerOf")
fun getPreviewCustomer(): Customer = previewCustomer

/**
 * The title is the msisdn with a leading plus, "+36201234567". The subtitle falls back to an empty
 * string when pricePlanName is null. The isSelected state is created once and shared by every
 * preview that uses this item.
 */
val previewSubscriptionItem = SubscriptionItem(
    id = previewSubscription.id,
    isSelected = mutableStateOf(false),
    readability = CustomerAccountReadability.SELECTABLE,
    title = "+${previewSubscription.msisdn}",
    subtitle = previewSubscription.pricePlanName.orEmpty()
)
