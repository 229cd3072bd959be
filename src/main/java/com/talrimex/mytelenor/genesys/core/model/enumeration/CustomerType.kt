/*
 * Two customer types, consumer and business, with lowercase string values.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class CustomerType(val value: String) {
    CONSUMER("consumer"),
    BUSINESS("business")
}
