/*
 * Declares the Room queries for the TopupCoupon table: getData returns every row as a list,
 * insertData replaces conflicting rows, and deleteData removes all rows.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.local.entity.topup.TopupCoupon

@Dao
interface TopupCouponDao {

    @Query("SELECT * FROM TopupCoupon")
    fun getData(): List<TopupCoupon>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(topupCoupons: List<TopupCoupon>)

    @Query("DELETE FROM TopupCoupon")
    fun deleteData()
}
