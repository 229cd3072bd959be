/*
 * Converts account data to JSON strings for Room columns and back, creating a fresh Gson for every
 * call. Each reading method passes a TypeToken so that Gson knows the element type of a list.
 * Without it, a List would come back holding untyped maps instead of Subscription or Customer
 * objects. A stored string must be JSON of the matching shape, or Gson throws while parsing.
 */
package com.talrimex.mytelenor.genesys.core.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.local.entity.account.Account
import com.talrimex.mytelenor.genesys.local.entity.account.Customer
import com.talrimex.mytelenor.genesys.local.entity.account.Subscription

class AccountDataTypeConverter {

    @TypeConverter
    fun fromAccount(value: Account): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toAccount(value: String): Account {
        // Account is not generic, so this TypeToken gives the same result as passing
        // Account::class.java.
        val listType = object : TypeToken<Account>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromListSubscriptions(value: List<Subscription>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toListSubscriptions(value: String): List<Subscription> {
        val listType = object : TypeToken<List<Subscription>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromListCustomers(value: List<Customer>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toListCustomers(value: String): List<Customer> {
        val listType = object : TypeToken<List<Customer>>() {}.type
        return Gson().fromJson(value, listType)
    }

    /**
     * Room chooses converters by type, so every List<String> column in the database goes through
     * this pair, not only tag lists.
     */
    @TypeConverter
    fun fromListTagToString(value: List<String>): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toListTagFromString(value: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
