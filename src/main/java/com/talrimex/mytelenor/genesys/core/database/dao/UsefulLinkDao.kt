/*
 * Room access to the UsefulLinks table as one nullable object. The insert overwrites a row with
 * the same key, and deleteData removes every row.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.UsefulLinks

@Dao
interface UsefulLinkDao {
    @Query("SELECT * FROM UsefulLinks")
    fun getData(): UsefulLinks?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(usefulLinks: UsefulLinks)

    @Query("DELETE FROM UsefulLinks")
    fun deleteData()
}
