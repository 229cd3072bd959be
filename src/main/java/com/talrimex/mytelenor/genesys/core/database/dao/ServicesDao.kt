/*
 * Room access to the Services table as a single nullable object. The insert replaces a row with
 * the same key, and deleteData removes all rows.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.Services

@Dao
interface ServicesDao {
    @Query("SELECT * FROM Services")
    fun getData(): Services?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(services: Services)

    @Query("DELETE FROM Services")
    fun deleteData()
}
