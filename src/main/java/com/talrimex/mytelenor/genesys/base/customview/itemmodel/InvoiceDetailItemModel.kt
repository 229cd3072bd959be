package com.talrimex.mytelenor.genesys.base.customview.itemmodel

/**
 * One name/value row of an invoice's details.
 */
data class InvoiceDetailItemModel(
    val name: String?,
    val value: String?
)
