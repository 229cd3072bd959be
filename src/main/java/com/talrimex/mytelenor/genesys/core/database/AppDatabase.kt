/*
 * Defines the Room database that holds nine entity tables and exposes nine abstract DAO accessors,
 * which Room implements. Entity fields whose types SQLite cannot store directly, such as objects,
 * lists, enums and BigDecimal, pass through the registered converters, which turn them into JSON
 * text columns with Gson and parse them back on read. Callers obtain a DAO from a built instance
 * of this class and run all reads and writes through it.
 */
package com.talrimex.mytelenor.genesys.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.talrimex.mytelenor.genesys.core.database.converter.AccountDataTypeConverter
import com.talrimex.mytelenor.genesys.core.database.converter.BalancesTypeConverter
import com.talrimex.mytelenor.genesys.core.database.converter.CampaignMenuTypeConverter
import com.talrimex.mytelenor.genesys.core.database.converter.InvoicesTypeConverter
import com.talrimex.mytelenor.genesys.core.database.converter.ServicesTypeConverter
import com.talrimex.mytelenor.genesys.core.database.converter.SubscriptionTypeConverter
import com.talrimex.mytelenor.genesys.core.database.dao.AccountDataDao
import com.talrimex.mytelenor.genesys.core.database.dao.BalanceAndQuotasDao
import com.talrimex.mytelenor.genesys.core.database.dao.ContactDao
import com.talrimex.mytelenor.genesys.core.database.dao.PushTokenDao
import com.talrimex.mytelenor.genesys.core.database.dao.ShopDao
import com.talrimex.mytelenor.genesys.core.database.dao.TermsOfUseDao
import com.talrimex.mytelenor.genesys.core.database.dao.TopupCouponDao
import com.talrimex.mytelenor.genesys.core.database.dao.UserDataDao
import com.talrimex.mytelenor.genesys.core.database.dao.WidgetDataDao
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import com.talrimex.mytelenor.genesys.local.entity.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.local.entity.contact.Contact
import com.talrimex.mytelenor.genesys.local.entity.shop.Shop
import com.talrimex.mytelenor.genesys.local.entity.termsofuse.TermsOfUseResponse
import com.talrimex.mytelenor.genesys.local.entity.topup.TopupCoupon
import com.talrimex.mytelenor.genesys.local.entity.user.UserData
import com.talrimex.mytelenor.genesys.local.entity.utility.PushToken
import com.talrimex.mytelenor.genesys.local.entity.utility.WidgetData

/**
 * Room compares this version with the one stored on the device, and moving between the two needs a
 * migration or a destructive fallback set on the builder. Because exportSchema is false, no schema
 * file is written, so there is no recorded history of earlier table layouts to check migrations
 * against.
 */
@Database(
        entities = [BalanceAndQuotas::class,
                Contact::class, Shop::class, TopupCoupon::class,
                UserData::class, TermsOfUseResponse::class,
                PushToken::class, AccountDataEntity::class,
                WidgetData::class],
        version = 31,
        exportSchema = false)

/**
 * Converters registered here apply to every entity and DAO in this database, and Room picks a
 * converter pair by matching the field's Kotlin type.
 */
@TypeConverters(BalancesTypeConverter::class,
        InvoicesTypeConverter::class,
        ServicesTypeConverter::class,
        SubscriptionTypeConverter::class,
        CampaignMenuTypeConverter::class,
        AccountDataTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room implements each accessor, and the DAO it returns runs its queries against this database
     * instance.
     */
    abstract fun balanceAndQuotasDao(): BalanceAndQuotasDao

    abstract fun contactDao(): ContactDao

    abstract fun shopDao(): ShopDao

    abstract fun topupCouponDao(): TopupCouponDao

    abstract fun userDataDao(): UserDataDao

    abstract fun termsOfUseDao(): TermsOfUseDao

    abstract fun pushTokenDao(): PushTokenDao

    abstract fun accountDataDao(): AccountDataDao

    abstract fun widgetDao(): WidgetDataDao
}
