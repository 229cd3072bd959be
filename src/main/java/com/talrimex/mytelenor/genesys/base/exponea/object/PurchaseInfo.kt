/*
 * Pairs an integer purchase id with a free-form status string.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

class PurchaseInfo(
    val purchase_id: Int,
    val purchase_status: String
)
