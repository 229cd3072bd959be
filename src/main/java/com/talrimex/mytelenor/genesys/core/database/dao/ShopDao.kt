/*
 * Room contract for the Shop table: read all rows, insert a list while replacing conflicting rows,
 * and delete every row.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.local.entity.shop.Shop

@Dao
interface ShopDao {

    /**
     * An empty table yields an empty list.
     */
    @Query("SELECT * FROM Shop")
    fun getData(): List<Shop>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(shop : List<Shop>)

    @Query("DELETE FROM Shop")
    fun deleteData()

}
