/*
 * Two order states, each paired with its lowercase camel-case string value.
 */
package com.talrimex.mytelenor.genesys.core.model

enum class OrderStatus(val value:String) {
    IN_PROGRESS("inProgress"),
    PENDING("pending");

}
