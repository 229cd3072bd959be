/*
 * Saves the FollowAuthenticationType enum as a JSON string through Gson and parses it back.
 */
package com.talrimex.mytelenor.genesys.core.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.model.enumeration.FollowAuthenticationType

class CampaignMenuTypeConverter {

    /**
     * A null enum becomes the text null, and either a null column or that text reads back as null.
     */
    @TypeConverter
    fun fromFollowAuthenticationType(followAuthenticationType: FollowAuthenticationType?) = Gson().toJson(followAuthenticationType)

    @TypeConverter
    fun toFollowAuthenticationType(value: String?) = Gson().fromJson(value, FollowAuthenticationType::class.java)

}
