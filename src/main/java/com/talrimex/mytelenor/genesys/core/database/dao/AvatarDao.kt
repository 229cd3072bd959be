/*
 * Room access to the Avatar table. It reads all rows, inserts a list that replaces rows with the
 * same key, and deletes every row.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.Avatar

@Dao
interface AvatarDao {
    @Query("SELECT * FROM Avatar")
    fun getData(): List<Avatar>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(avatars: List<Avatar>)

    @Query("DELETE FROM Avatar")
    fun deleteData()
}
