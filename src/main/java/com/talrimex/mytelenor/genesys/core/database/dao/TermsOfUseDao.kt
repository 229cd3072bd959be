/*
 * Declares the Room queries for the TermsOfUseResponse table: getData yields one row or null when
 * the table is empty, insertData replaces any conflicting row, and deleteData clears the table.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.local.entity.termsofuse.TermsOfUseResponse

@Dao
interface TermsOfUseDao {

    @Query("SELECT * FROM TermsOfUseResponse")
    fun getData(): TermsOfUseResponse?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(termsOfUseResponse: TermsOfUseResponse)

    @Query("DELETE FROM TermsOfUseResponse")
    fun deleteData()
}
