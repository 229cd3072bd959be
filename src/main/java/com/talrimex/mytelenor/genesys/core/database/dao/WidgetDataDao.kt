/*
 * Declares the WidgetData access contract: an insert that replaces a conflicting row, a delete of
 * every row, and a read that yields one WidgetData or null.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.local.entity.utility.WidgetData

@Dao
interface WidgetDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(data: WidgetData)

    @Query("DELETE FROM WidgetData")
    fun deleteData()

    @Query("SELECT * FROM WidgetData")
    fun getData(): WidgetData?
}
