/*
 * Stores MobileNet, Summary and Voice objects as JSON text columns and rebuilds them with Gson.
 * Each is read back by its concrete class, since none is generic.
 */
package com.talrimex.mytelenor.genesys.core.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.local.entity.balance.MobileNet
import com.talrimex.mytelenor.genesys.local.entity.balance.Summary
import com.talrimex.mytelenor.genesys.local.entity.balance.Voice

class BalancesTypeConverter {

    @TypeConverter
    fun fromMobileNet(mobileNet: MobileNet): String = Gson().toJson(mobileNet)

    /**
     * Gson does not set fields that are absent from the stored JSON, so a renamed field reads back
     * empty instead of failing.
     */
    @TypeConverter
    fun toMobileNet(value: String): MobileNet = Gson().fromJson(value, MobileNet::class.java)

    @TypeConverter
    fun fromSummary(summary: Summary): String = Gson().toJson(summary)

    @TypeConverter
    fun toSummary(value: String): Summary = Gson().fromJson(value, Summary::class.java)

    @TypeConverter
    fun fromVoice(voice: Voice): String = Gson().toJson(voice)

    @TypeConverter
    fun toVoice(value: String): Voice = Gson().fromJson(value, Voice::class.java)

}
