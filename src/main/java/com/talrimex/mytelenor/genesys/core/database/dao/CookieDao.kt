/*
 * Room access to stored Cookie rows. It reads them all as a list, inserts a list that replaces on
 * conflict, and deletes every row.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.Cookie

@Dao
interface CookieDao {
    @Query("SELECT * FROM Cookie")
    fun getData(): List<Cookie>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(cookies: List<Cookie>)

    @Query("DELETE FROM Cookie")
    fun deleteData()
}
