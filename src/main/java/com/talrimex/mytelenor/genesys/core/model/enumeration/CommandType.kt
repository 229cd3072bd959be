/*
 * Names four refresh commands: cards, balance, invoices and services.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class CommandType {
    REFRESH_CARDS,
    REFRESH_BALANCE,
    REFRESH_INVOICES,
    REFRESH_SERVICES,
}
