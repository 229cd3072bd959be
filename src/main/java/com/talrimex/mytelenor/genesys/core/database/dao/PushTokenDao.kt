/*
 * Room contract for the PushToken table: read one optional row, insert while replacing a
 * conflicting row, and delete every row.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.local.entity.utility.PushToken

@Dao
interface PushTokenDao {

    /**
     * Null when no row is stored.
     */
    @Query("SELECT * FROM PushToken")
    fun getData(): PushToken?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(pushToken : PushToken)

    @Query("DELETE FROM PushToken")
    fun deleteData()

}
