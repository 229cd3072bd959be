/*
 * Possible states of an Order, each paired with a string value.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff

enum class OrderState(val value: String) {
    OPENED("opened"),
    IN_PROGRESS("inProgress"),
    PENDING("pending"),
    COMPLETED("completed"),
}
