/*
 * Room access to the Invoices table as a single nullable object. On a key conflict the insert
 * overwrites the stored row.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.Invoices

@Dao
interface InvoicesDao {
    @Query("SELECT * FROM Invoices")
    fun getData(): Invoices?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(invoices: Invoices)

    @Query("DELETE FROM Invoices")
    fun deleteData()
}
