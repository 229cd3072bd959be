/*
 * Room access to the SubscriberData table. getData gives the first row or null when the table is
 * empty, inserts replace on key conflict, and deleteData clears it.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.SubscriberData

@Dao
interface SubscriberDataDao {
    @Query("SELECT * FROM SubscriberData")
    fun getData(): SubscriberData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(subscriberData: SubscriberData)

    @Query("DELETE FROM SubscriberData")
    fun deleteData()
}
