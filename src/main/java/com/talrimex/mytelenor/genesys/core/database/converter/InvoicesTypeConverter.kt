/*
 * Stores BigDecimal amounts as JSON text, which keeps the exact decimal digits instead of a
 * floating-point value.
 */
package com.talrimex.mytelenor.genesys.core.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import java.math.BigDecimal

class InvoicesTypeConverter {

    /**
     * A null amount is written as the text null, and Gson reads that text back as null.
     */
    @TypeConverter
    fun fromBigDecimal(bigDecimal: BigDecimal?): String = Gson().toJson(bigDecimal)

    @TypeConverter
    fun toBigDecimal(value: String): BigDecimal? = Gson().fromJson(value, BigDecimal::class.java)

}
