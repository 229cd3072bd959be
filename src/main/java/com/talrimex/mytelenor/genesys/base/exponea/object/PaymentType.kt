/*
 * Lists payment types, each carrying its lowercase string form in value.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

enum class PaymentType(val value: String) {
    BALANCE("balance");

}
