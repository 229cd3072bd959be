/*
 * Room contract for the AccountDataResponse table, treated as one nullable row that is read,
 * replaced on conflict, or fully cleared.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity

@Dao
interface AccountDataDao {

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM AccountDataResponse")
    fun getData(): AccountDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(accountDataEntity : AccountDataEntity)

    @Query("DELETE FROM AccountDataResponse")
    fun deleteData()
}
