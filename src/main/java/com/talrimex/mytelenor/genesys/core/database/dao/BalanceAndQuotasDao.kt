/*
 * Room contract for the BalanceAndQuotas table: read one optional row, insert while replacing any
 * conflicting row, and delete every row.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.local.entity.balance.BalanceAndQuotas

@Dao
interface BalanceAndQuotasDao {

    /**
     * Yields null on an empty table.
     */
    @Query("SELECT * FROM BalanceAndQuotas")
    fun getData(): BalanceAndQuotas?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(balanceAndQuotas: BalanceAndQuotas)

    @Query("DELETE FROM BalanceAndQuotas")
    fun deleteData()

}
