/*
 * Pairs a nullable sum with a nullable list of invoices.
 */
package com.talrimex.mytelenor.genesys.core.model

data class SSOOpenInvoices(
    val sumAmount: Double?,
    val openInvoices: List<SSOInvoice>?)
