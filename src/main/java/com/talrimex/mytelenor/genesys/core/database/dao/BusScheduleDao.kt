/*
 * Room access to the BusSchedule table, read as one nullable object. An insert replaces a row with
 * the same key, and deleteData empties the table.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.BusSchedule

@Dao
interface BusScheduleDao {
    @Query("SELECT * FROM BusSchedule")
    fun getData(): BusSchedule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(busSchedule: BusSchedule)

    @Query("DELETE FROM BusSchedule")
    fun deleteData()
}
