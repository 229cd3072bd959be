/*
 * Room table row holding one account snapshot with its assigned customers, subscriptions and login
 * details.
 */
package com.talrimex.mytelenor.genesys.local.entity.account

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AccountDataResponse")
data class AccountDataEntity(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var account: Account,
    val assignedCustomers: MutableList<Customer>,
    val assignedSubscriptions: MutableList<Subscription>,
    val appsid: String?,
    val lastEmailValidation: String?,
    var loginMethod: String?,
    var openId: String?
)
