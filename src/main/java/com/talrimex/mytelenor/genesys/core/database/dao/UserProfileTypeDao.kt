/*
 * Room access to the UserProfileType table. getData yields the first row or null if there is none,
 * the insert replaces on conflict, and deleteData empties the table.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.UserProfileType

@Dao
interface UserProfileTypeDao {
    @Query("SELECT * FROM UserProfileType")
    fun getData(): UserProfileType?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(userProfileType: UserProfileType)

    @Query("DELETE FROM UserProfileType")
    fun deleteData()
}
