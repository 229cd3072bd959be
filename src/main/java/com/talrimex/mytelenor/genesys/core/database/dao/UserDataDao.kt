/*
 * Declares the Room queries for the UserData table: getData returns a single row or null,
 * insertData replaces a conflicting row, and deleteData clears the table.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.local.entity.user.UserData

@Dao
interface UserDataDao {

    @Query("SELECT * FROM UserData")
    fun getData(): UserData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(userData: UserData)

    @Query("DELETE FROM UserData")
    fun deleteData()
}
