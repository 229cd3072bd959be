/*
 * Room access to the ActiveServices table. It reads the table as a single object, replaces the row
 * on a key conflict and deletes every row.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.ActiveServices

@Dao
interface ActiveServicesDao {
    /**
     * Room returns the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM ActiveServices")
    fun getData(): ActiveServices?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(services: ActiveServices)

    @Query("DELETE FROM ActiveServices")
    fun deleteData()
}
