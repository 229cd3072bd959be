/*
 * Purchase status values, each constant holding its lowercase status string.
 */
package com.talrimex.mytelenor.genesys.base.exponea

enum class PurchaseState(val status: String) {
    ORDER_CREATED("order_created"),
    CONFIRMATION_ERROR("confirmation_error"),
    ITEM_CANCELLED("item_cancelled")
}
