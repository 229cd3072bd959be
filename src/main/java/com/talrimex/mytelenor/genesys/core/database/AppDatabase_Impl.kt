package com.talrimex.mytelenor.genesys.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.talrimex.mytelenor.genesys.core.database.dao.AccountDataDao
import com.talrimex.mytelenor.genesys.core.database.dao.AccountDataDao_Impl
import com.talrimex.mytelenor.genesys.core.database.dao.BalanceAndQuotasDao
import com.talrimex.mytelenor.genesys.core.database.dao.BalanceAndQuotasDao_Impl
import com.talrimex.mytelenor.genesys.core.database.dao.ContactDao
import com.talrimex.mytelenor.genesys.core.database.dao.ContactDao_Impl
import com.talrimex.mytelenor.genesys.core.database.dao.PushTokenDao
import com.talrimex.mytelenor.genesys.core.database.dao.PushTokenDao_Impl
import com.talrimex.mytelenor.genesys.core.database.dao.ShopDao
import com.talrimex.mytelenor.genesys.core.database.dao.ShopDao_Impl
import com.talrimex.mytelenor.genesys.core.database.dao.TermsOfUseDao
import com.talrimex.mytelenor.genesys.core.database.dao.TermsOfUseDao_Impl
import com.talrimex.mytelenor.genesys.core.database.dao.TopupCouponDao
import com.talrimex.mytelenor.genesys.core.database.dao.TopupCouponDao_Impl
import com.talrimex.mytelenor.genesys.core.database.dao.UserDataDao
import com.talrimex.mytelenor.genesys.core.database.dao.UserDataDao_Impl
import com.talrimex.mytelenor.genesys.core.database.dao.WidgetDataDao
import com.talrimex.mytelenor.genesys.core.database.dao.WidgetDataDao_Impl
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _balanceAndQuotasDao: Lazy<BalanceAndQuotasDao> = lazy {
    BalanceAndQuotasDao_Impl(this)
  }

  private val _contactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }

  private val _shopDao: Lazy<ShopDao> = lazy {
    ShopDao_Impl(this)
  }

  private val _topupCouponDao: Lazy<TopupCouponDao> = lazy {
    TopupCouponDao_Impl(this)
  }

  private val _userDataDao: Lazy<UserDataDao> = lazy {
    UserDataDao_Impl(this)
  }

  private val _termsOfUseDao: Lazy<TermsOfUseDao> = lazy {
    TermsOfUseDao_Impl(this)
  }

  private val _pushTokenDao: Lazy<PushTokenDao> = lazy {
    PushTokenDao_Impl(this)
  }

  private val _accountDataDao: Lazy<AccountDataDao> = lazy {
    AccountDataDao_Impl(this)
  }

  private val _widgetDataDao: Lazy<WidgetDataDao> = lazy {
    WidgetDataDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(31,
        "923d452a2c4b006fa1d7b638c832cb29", "f2eb10ae9e90fe274f63ef6a393e99ca") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BalanceAndQuotas` (`id` INTEGER NOT NULL, `summary` TEXT, `mobileNet` TEXT, `voice` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `msisdn` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Shop` (`name` TEXT NOT NULL, `postCode` TEXT, `city` TEXT, `address` TEXT, `phone` TEXT, `fax` TEXT, `openingTime` TEXT, `latitude` TEXT, `longitude` TEXT, `shopId` TEXT, PRIMARY KEY(`name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TopupCoupon` (`amount` INTEGER NOT NULL, `validityPeriod` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`amount`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`msisdn` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `marketingPush` INTEGER NOT NULL, `quizUpdate` INTEGER NOT NULL, `pricePlan` TEXT, PRIMARY KEY(`msisdn`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TermsOfUseResponse` (`isRequired` INTEGER NOT NULL, `version` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`version`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PushToken` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountDataResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT NOT NULL, `assignedCustomers` TEXT NOT NULL, `assignedSubscriptions` TEXT NOT NULL, `appsid` TEXT, `lastEmailValidation` TEXT, `loginMethod` TEXT, `openId` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WidgetData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isUnlimited` INTEGER NOT NULL, `value` TEXT, `dim` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '923d452a2c4b006fa1d7b638c832cb29')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `BalanceAndQuotas`")
        connection.execSQL("DROP TABLE IF EXISTS `Contact`")
        connection.execSQL("DROP TABLE IF EXISTS `Shop`")
        connection.execSQL("DROP TABLE IF EXISTS `TopupCoupon`")
        connection.execSQL("DROP TABLE IF EXISTS `UserData`")
        connection.execSQL("DROP TABLE IF EXISTS `TermsOfUseResponse`")
        connection.execSQL("DROP TABLE IF EXISTS `PushToken`")
        connection.execSQL("DROP TABLE IF EXISTS `AccountDataResponse`")
        connection.execSQL("DROP TABLE IF EXISTS `WidgetData`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit = Unit

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit = Unit

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBalanceAndQuotas: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "summary" to TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "mobileNet" to TableInfo.Column("mobileNet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "voice" to TableInfo.Column("voice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysBalanceAndQuotas: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBalanceAndQuotas: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBalanceAndQuotas: TableInfo = TableInfo("BalanceAndQuotas",
            _columnsBalanceAndQuotas, _foreignKeysBalanceAndQuotas, _indicesBalanceAndQuotas)
        val _existingBalanceAndQuotas: TableInfo = TableInfo.read(connection, "BalanceAndQuotas")
        if (!_infoBalanceAndQuotas.equals(_existingBalanceAndQuotas)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |BalanceAndQuotas(com.talrimex.mytelenor.genesys.local.entity.balance.BalanceAndQuotas).
              | Expected:
              |""".trimMargin() + _infoBalanceAndQuotas + """
              |
              | Found:
              |""".trimMargin() + _existingBalanceAndQuotas)
        }
        val _columnsContact: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "name" to TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "msisdn" to TableInfo.Column("msisdn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "avatar" to TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysContact: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContact: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContact: TableInfo = TableInfo("Contact", _columnsContact, _foreignKeysContact,
            _indicesContact)
        val _existingContact: TableInfo = TableInfo.read(connection, "Contact")
        if (!_infoContact.equals(_existingContact)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Contact(com.talrimex.mytelenor.genesys.local.entity.contact.Contact).
              | Expected:
              |""".trimMargin() + _infoContact + """
              |
              | Found:
              |""".trimMargin() + _existingContact)
        }
        val _columnsShop: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "name" to TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "postCode" to TableInfo.Column("postCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "city" to TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "address" to TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "phone" to TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "fax" to TableInfo.Column("fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "openingTime" to TableInfo.Column("openingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "latitude" to TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "longitude" to TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "shopId" to TableInfo.Column("shopId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysShop: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShop: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShop: TableInfo = TableInfo("Shop", _columnsShop, _foreignKeysShop, _indicesShop)
        val _existingShop: TableInfo = TableInfo.read(connection, "Shop")
        if (!_infoShop.equals(_existingShop)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Shop(com.talrimex.mytelenor.genesys.local.entity.shop.Shop).
              | Expected:
              |""".trimMargin() + _infoShop + """
              |
              | Found:
              |""".trimMargin() + _existingShop)
        }
        val _columnsTopupCoupon: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "amount" to TableInfo.Column("amount", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "validityPeriod" to TableInfo.Column("validityPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "description" to TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysTopupCoupon: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTopupCoupon: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTopupCoupon: TableInfo = TableInfo("TopupCoupon", _columnsTopupCoupon,
            _foreignKeysTopupCoupon, _indicesTopupCoupon)
        val _existingTopupCoupon: TableInfo = TableInfo.read(connection, "TopupCoupon")
        if (!_infoTopupCoupon.equals(_existingTopupCoupon)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |TopupCoupon(com.talrimex.mytelenor.genesys.local.entity.topup.TopupCoupon).
              | Expected:
              |""".trimMargin() + _infoTopupCoupon + """
              |
              | Found:
              |""".trimMargin() + _existingTopupCoupon)
        }
        val _columnsUserData: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "msisdn" to TableInfo.Column("msisdn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "name" to TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "avatar" to TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "marketingPush" to TableInfo.Column("marketingPush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "quizUpdate" to TableInfo.Column("quizUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "pricePlan" to TableInfo.Column("pricePlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysUserData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserData: TableInfo = TableInfo("UserData", _columnsUserData, _foreignKeysUserData,
            _indicesUserData)
        val _existingUserData: TableInfo = TableInfo.read(connection, "UserData")
        if (!_infoUserData.equals(_existingUserData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |UserData(com.talrimex.mytelenor.genesys.local.entity.user.UserData).
              | Expected:
              |""".trimMargin() + _infoUserData + """
              |
              | Found:
              |""".trimMargin() + _existingUserData)
        }
        val _columnsTermsOfUseResponse: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "isRequired" to TableInfo.Column("isRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "version" to TableInfo.Column("version", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "content" to TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysTermsOfUseResponse: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTermsOfUseResponse: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTermsOfUseResponse: TableInfo = TableInfo("TermsOfUseResponse",
            _columnsTermsOfUseResponse, _foreignKeysTermsOfUseResponse,
            _indicesTermsOfUseResponse)
        val _existingTermsOfUseResponse: TableInfo = TableInfo.read(connection,
            "TermsOfUseResponse")
        if (!_infoTermsOfUseResponse.equals(_existingTermsOfUseResponse)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |TermsOfUseResponse(com.talrimex.mytelenor.genesys.local.entity.termsofuse.TermsOfUseResponse).
              | Expected:
              |""".trimMargin() + _infoTermsOfUseResponse + """
              |
              | Found:
              |""".trimMargin() + _existingTermsOfUseResponse)
        }
        val _columnsPushToken: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "token" to TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysPushToken: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPushToken: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPushToken: TableInfo = TableInfo("PushToken", _columnsPushToken,
            _foreignKeysPushToken, _indicesPushToken)
        val _existingPushToken: TableInfo = TableInfo.read(connection, "PushToken")
        if (!_infoPushToken.equals(_existingPushToken)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PushToken(com.talrimex.mytelenor.genesys.local.entity.utility.PushToken).
              | Expected:
              |""".trimMargin() + _infoPushToken + """
              |
              | Found:
              |""".trimMargin() + _existingPushToken)
        }
        val _columnsAccountDataResponse: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "account" to TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "assignedCustomers" to TableInfo.Column("assignedCustomers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "assignedSubscriptions" to TableInfo.Column("assignedSubscriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "appsid" to TableInfo.Column("appsid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "lastEmailValidation" to TableInfo.Column("lastEmailValidation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "loginMethod" to TableInfo.Column("loginMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "openId" to TableInfo.Column("openId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysAccountDataResponse: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountDataResponse: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountDataResponse: TableInfo = TableInfo("AccountDataResponse",
            _columnsAccountDataResponse, _foreignKeysAccountDataResponse,
            _indicesAccountDataResponse)
        val _existingAccountDataResponse: TableInfo = TableInfo.read(connection,
            "AccountDataResponse")
        if (!_infoAccountDataResponse.equals(_existingAccountDataResponse)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |AccountDataResponse(com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity).
              | Expected:
              |""".trimMargin() + _infoAccountDataResponse + """
              |
              | Found:
              |""".trimMargin() + _existingAccountDataResponse)
        }
        val _columnsWidgetData: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "isUnlimited" to TableInfo.Column("isUnlimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "value" to TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "dim" to TableInfo.Column("dim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val _foreignKeysWidgetData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWidgetData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWidgetData: TableInfo = TableInfo("WidgetData", _columnsWidgetData,
            _foreignKeysWidgetData, _indicesWidgetData)
        val _existingWidgetData: TableInfo = TableInfo.read(connection, "WidgetData")
        if (!_infoWidgetData.equals(_existingWidgetData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |WidgetData(com.talrimex.mytelenor.genesys.local.entity.utility.WidgetData).
              | Expected:
              |""".trimMargin() + _infoWidgetData + """
              |
              | Found:
              |""".trimMargin() + _existingWidgetData)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BalanceAndQuotas", "Contact",
        "Shop", "TopupCoupon", "UserData", "TermsOfUseResponse", "PushToken",
        "AccountDataResponse", "WidgetData")
  }

  public override fun clearAllTables() {
    super.performClear(false, "BalanceAndQuotas", "Contact", "Shop", "TopupCoupon", "UserData",
        "TermsOfUseResponse", "PushToken", "AccountDataResponse", "WidgetData")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BalanceAndQuotasDao::class, BalanceAndQuotasDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactDao::class, ContactDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShopDao::class, ShopDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TopupCouponDao::class, TopupCouponDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDataDao::class, UserDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TermsOfUseDao::class, TermsOfUseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PushTokenDao::class, PushTokenDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountDataDao::class, AccountDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WidgetDataDao::class, WidgetDataDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun balanceAndQuotasDao(): BalanceAndQuotasDao {
    return _balanceAndQuotasDao.value
  }

  public override fun contactDao(): ContactDao {
    return _contactDao.value
  }

  public override fun shopDao(): ShopDao {
    return _shopDao.value
  }

  public override fun topupCouponDao(): TopupCouponDao {
    return _topupCouponDao.value
  }

  public override fun userDataDao(): UserDataDao {
    return _userDataDao.value
  }

  public override fun termsOfUseDao(): TermsOfUseDao {
    return _termsOfUseDao.value
  }

  public override fun pushTokenDao(): PushTokenDao {
    return _pushTokenDao.value
  }

  public override fun accountDataDao(): AccountDataDao {
    return _accountDataDao.value
  }

  public override fun widgetDao(): WidgetDataDao {
    return _widgetDataDao.value
  }
}
