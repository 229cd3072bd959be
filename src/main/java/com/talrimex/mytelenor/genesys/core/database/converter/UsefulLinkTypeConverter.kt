/*
 * Room type converters that store a LinkOpener and a UsefulLink list as JSON text, with a new Gson
 * created on each call.
 */
package com.talrimex.mytelenor.genesys.core.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.UsefulLink
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener

class UsefulLinkTypeConverter {
    /**
     * A null column gives a null opener. Gson writes a null opener as the text null, and that text
     * reads back as null.
     */
    @TypeConverter
    fun toOpener(value: String?): LinkOpener? = value?.let { Gson().fromJson(it, LinkOpener::class.java) }

    @TypeConverter
    fun fromOpener(opener: LinkOpener?): String?  = Gson().toJson(opener)

    @TypeConverter
    fun toUsefulLinkList(value: String): List<UsefulLink> {
        // The anonymous TypeToken keeps the generic element type, so Gson builds UsefulLink
        // objects rather than plain maps.
        val listType = object : TypeToken<ArrayList<UsefulLink>>() {

        }.type
        return Gson().fromJson<List<UsefulLink>>(value, listType)
    }

    @TypeConverter
    fun fromUsefulLinkList(usefulLinks: List<UsefulLink>): String  = Gson().toJson(usefulLinks)
}
