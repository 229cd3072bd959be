/*
 * Customer statuses keyed by lowercase strings such as "emptyaccount".
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class CustomerStatus(val value: String) {
    YETTEL_CUSTOMER("yettelcustomer"),
    EMPTY_ACCOUNT("emptyaccount"),
    ONE_TIME_PASSWORD("onetimepassword")
}
