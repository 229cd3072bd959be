/*
 * Converts Service lists and an optional PricePlan to JSON text columns and back with Gson.
 */
package com.talrimex.mytelenor.genesys.core.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.domain.model.services.PricePlan
import com.talrimex.mytelenor.genesys.domain.model.services.Service

class ServicesTypeConverter {

    @TypeConverter
    fun fromServiceList(services: List<Service>): String = Gson().toJson(services)
        
    @TypeConverter
    fun toServiceList(value: String): List<Service> {
        // The ArrayList TypeToken makes Gson build a concrete mutable list and keeps Service as
        // the element type.
        val type = object : TypeToken<ArrayList<Service>>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun fromPricePlan(pricePlan: PricePlan?): String? = pricePlan?.let { Gson().toJson(pricePlan) }
        
    @TypeConverter
    fun toPricePlan(value: String?): PricePlan? = value?.let {
        Gson().fromJson(value, PricePlan::class.java)
    }
}
