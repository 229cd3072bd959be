/*
 * Stores the BillType and PaymentType enums as JSON strings and reads them back with Gson.
 */
package com.talrimex.mytelenor.genesys.core.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentType

class SubscriptionTypeConverter {
    /**
     * Gson writes an enum as its name in quotes. If a constant is renamed, stored rows holding the
     * old name read back as null.
     */
    @TypeConverter
    fun fromBillType(billType: BillType?) = Gson().toJson(billType)

    @TypeConverter
    fun toBillType(value: String?) = Gson().fromJson(value, BillType::class.java)

    @TypeConverter
    fun fromPaymentType(paymentType: PaymentType?) = Gson().toJson(paymentType)

    @TypeConverter
    fun toPaymentType(value: String?) = Gson().fromJson(value, PaymentType::class.java)


}
