package com.talrimex.mytelenor.genesys.domain.model.account

/**
 * value holds the lowercase string form, while the constant names are uppercase.
 */
enum class AssignLevel(val value: String) {
    SUBSCRIBER("subscriber"),
    SUBSCRIPTION("subscription"),
    CUSTOMER("customer")
}
