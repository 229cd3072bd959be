/*
 * Room contract for the Contact table: read every row, insert a list while replacing conflicting
 * rows, and delete all rows.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.local.entity.contact.Contact

@Dao
interface ContactDao {

    /**
     * An empty table gives an empty list.
     */
    @Query("SELECT * FROM Contact")
    fun getData(): List<Contact>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(contacts : List<Contact>)

    @Query("DELETE FROM Contact")
    fun deleteData()

}
