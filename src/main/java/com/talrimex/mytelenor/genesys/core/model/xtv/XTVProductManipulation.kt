/*
 * Wraps a single required productOrderId string that identifies a product order.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

data class XTVProductManipulation (
    val productOrderId: String,
)
