/*
 * Room entity that groups a list of invoices and their summed amount under one transaction ID key.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

@Entity
data class Invoices (
    @PrimaryKey
    val transactionId: Long,
    val sumAmount: BigDecimal?,
    val invoices: List<Invoice>
)
