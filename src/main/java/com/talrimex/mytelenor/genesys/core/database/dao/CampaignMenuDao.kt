/*
 * Room access to campaign menu items. Because getData returns LiveData, Room runs the query off
 * the main thread and emits again whenever the CampaignMenuItem table changes.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrimex.mytelenor.genesys.core.model.CampaignMenuItem

@Dao
interface CampaignMenuDao {
    @Query("SELECT * FROM CampaignMenuItem")
    fun getData(): LiveData<List<CampaignMenuItem>>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(campaignMenuItems: List<CampaignMenuItem>)

    @Query("DELETE FROM CampaignMenuItem")
    fun deleteData()
}
