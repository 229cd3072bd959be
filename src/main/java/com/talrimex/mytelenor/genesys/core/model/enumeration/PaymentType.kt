/*
 * Four plain constants without properties or serialization annotations.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class PaymentType {
    DEBIT_CARD,
    DIRECT_DEBIT,
    BANK_TRANSFER,
    CHEQUE
}
