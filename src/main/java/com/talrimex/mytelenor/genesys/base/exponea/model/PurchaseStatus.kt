/*
 * Fixed set of purchase statuses, each paired with the snake_case string it carries as value.
 */
package com.talrimex.mytelenor.genesys.base.exponea.model

enum class PurchaseStatus(val value: String) {
    ORDER_CREATED("order_created"),
    ITEM_CANCELLED("item_cancelled"),
    CONFIRMATION_SUCCESS("confirmation_success"),
    CONFIRMATION_ERROR("confirmation_error"),
}
