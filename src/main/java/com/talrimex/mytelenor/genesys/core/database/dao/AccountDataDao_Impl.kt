/*
 * Implements AccountDataDao over a RoomDatabase with explicit SQLite statements. Inserts go
 * through one INSERT OR REPLACE adapter that binds eight columns, turning the account and the
 * customer and subscription lists into text with AccountDataTypeConverter. getData reads the first
 * row of SELECT * and rebuilds an AccountDataEntity, using the same converter instance in reverse.
 * Every call blocks inside performBlocking, and writes run as transactions.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talrimex.mytelenor.genesys.core.database.converter.AccountDataTypeConverter
import com.talrimex.mytelenor.genesys.local.entity.account.Account
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import com.talrimex.mytelenor.genesys.local.entity.account.Customer
import com.talrimex.mytelenor.genesys.local.entity.account.Subscription
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
public class AccountDataDao_Impl(
    __db: RoomDatabase,
) : AccountDataDao {
    /**
     * Database that every performBlocking call runs against; set once in init from the constructor
     * parameter of the same name.
     */
    private val __db: RoomDatabase

    /**
     * Shared by the insert adapter and getData, so text written by each fromX call is decoded by
     * the matching toX call.
     */
    private val __accountDataTypeConverter: AccountDataTypeConverter = AccountDataTypeConverter()

    private val __insertAdapterOfAccountDataEntity: EntityInsertAdapter<AccountDataEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfAccountDataEntity = object : EntityInsertAdapter<AccountDataEntity>()
            {
            // nullif(?, 0) sends an id of 0 as NULL, so 0 is never stored as the id. Another id,
            // such as 7, is stored as 7, and OR REPLACE overwrites a conflicting row instead of
            // failing.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `AccountDataResponse` (`id`,`account`,`assignedCustomers`,`assignedSubscriptions`,`appsid`,`lastEmailValidation`,`loginMethod`,`openId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

            // Parameter indexes 1 to 8 follow the column list in createQuery, so adding or
            // reordering a column means changing both together.
            protected override fun bind(statement: SQLiteStatement, entity: AccountDataEntity) {
                statement.bindLong(1, entity.id.toLong())
                val _tmpAccount: Account = entity.account
                // account, assignedCustomers and assignedSubscriptions are non-null and always go
                // through the converter to be bound as text; an empty list is still converted, not
                // bound as NULL.
                val _tmp: String = __accountDataTypeConverter.fromAccount(_tmpAccount)
                statement.bindText(2, _tmp)
                val _tmpAssignedCustomers: List<Customer> = entity.assignedCustomers
                val _tmp_1: String = __accountDataTypeConverter.fromListCustomers(_tmpAssignedCustomers)
                statement.bindText(3, _tmp_1)
                val _tmpAssignedSubscriptions: List<Subscription> = entity.assignedSubscriptions
                val _tmp_2: String =
                    __accountDataTypeConverter.fromListSubscriptions(_tmpAssignedSubscriptions)
                statement.bindText(4, _tmp_2)
                val _tmpAppsid: String? = entity.appsid
                // The four optional strings are bound as SQL NULL when absent, and getData maps
                // that back to null.
                if (_tmpAppsid == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpAppsid)
                }
                val _tmpLastEmailValidation: String? = entity.lastEmailValidation
                if (_tmpLastEmailValidation == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpLastEmailValidation)
                }
                val _tmpLoginMethod: String? = entity.loginMethod
                if (_tmpLoginMethod == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpLoginMethod)
                }
                val _tmpOpenId: String? = entity.openId
                if (_tmpOpenId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpOpenId)
                }
            }
        }
    }

    public override fun insertData(accountDataEntity: AccountDataEntity) {
        // The arguments false and true mean not read-only and inside a transaction, so the insert
        // either completes or is rolled back as a whole.
        performBlocking(this.__db, false, true) { _connection ->
            this.__insertAdapterOfAccountDataEntity.insert(_connection, accountDataEntity)
        }
    }

    public override fun getData(): AccountDataEntity? {
        val _sql: String = "SELECT * FROM AccountDataResponse"
        // Read-only and outside a transaction (true, false); the block's value, the entity or
        // null, becomes the method's result.
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are found by name, so the order SELECT * returns them in does not
                // matter; a missing column throws before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAccount: Int = getColumnIndexOrThrow(_stmt, "account")
                val _columnIndexOfAssignedCustomers: Int = getColumnIndexOrThrow(_stmt,
                    "assignedCustomers")
                val _columnIndexOfAssignedSubscriptions: Int = getColumnIndexOrThrow(_stmt,
                    "assignedSubscriptions")
                val _columnIndexOfAppsid: Int = getColumnIndexOrThrow(_stmt, "appsid")
                val _columnIndexOfLastEmailValidation: Int = getColumnIndexOrThrow(_stmt,
                    "lastEmailValidation")
                val _columnIndexOfLoginMethod: Int = getColumnIndexOrThrow(_stmt, "loginMethod")
                val _columnIndexOfOpenId: Int = getColumnIndexOrThrow(_stmt, "openId")
                // step() is called once: on an empty table it returns false and the result is
                // null, and when several rows exist only the first is returned.
                val _result: AccountDataEntity? = if (_stmt.step()) {
                    val _tmpId: Int
                    // Stored as a 64-bit integer and narrowed with toInt, so the id round-trips
                    // unchanged only within Int range.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpAccount: Account
                    val _tmp: String
                    // Read without an isNull check, matching the non-null binding in the insert
                    // adapter; the converter turns the text back into an Account.
                    _tmp = _stmt.getText(_columnIndexOfAccount)
                    _tmpAccount = __accountDataTypeConverter.toAccount(_tmp)
                    val _tmpAssignedCustomers: List<Customer>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(_columnIndexOfAssignedCustomers)
                    _tmpAssignedCustomers = __accountDataTypeConverter.toListCustomers(_tmp_1)
                    val _tmpAssignedSubscriptions: List<Subscription>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfAssignedSubscriptions)
                    _tmpAssignedSubscriptions =
                            __accountDataTypeConverter.toListSubscriptions(_tmp_2)
                    val _tmpAppsid: String?
                    if (_stmt.isNull(_columnIndexOfAppsid)) {
                        _tmpAppsid = null
                    } else {
                        _tmpAppsid = _stmt.getText(_columnIndexOfAppsid)
                    }
                    val _tmpLastEmailValidation: String?
                    if (_stmt.isNull(_columnIndexOfLastEmailValidation)) {
                        _tmpLastEmailValidation = null
                    } else {
                        _tmpLastEmailValidation = _stmt.getText(_columnIndexOfLastEmailValidation)
                    }
                    val _tmpLoginMethod: String?
                    if (_stmt.isNull(_columnIndexOfLoginMethod)) {
                        _tmpLoginMethod = null
                    } else {
                        _tmpLoginMethod = _stmt.getText(_columnIndexOfLoginMethod)
                    }
                    val _tmpOpenId: String?
                    if (_stmt.isNull(_columnIndexOfOpenId)) {
                        _tmpOpenId = null
                    } else {
                        _tmpOpenId = _stmt.getText(_columnIndexOfOpenId)
                    }
                    // Lists are copied with toMutableList before construction; the arguments
                    // follow AccountDataEntity's constructor order, so that order must match its
                    // declaration.
                    AccountDataEntity(_tmpId, _tmpAccount, _tmpAssignedCustomers.toMutableList(),
                            _tmpAssignedSubscriptions.toMutableList(), _tmpAppsid, _tmpLastEmailValidation,
                            _tmpLoginMethod, _tmpOpenId)
                } else {
                    null
                }
                _result
            } finally {
                // Closed in finally so the statement is released even when a column lookup or a
                // converter throws.
                _stmt.close()
            }
        }
    }

    public override fun deleteData() {
        val _sql: String = "DELETE FROM AccountDataResponse"
        // Runs as a write transaction. The single step executes the DELETE, removing every row,
        // and an already empty table is left unchanged.
        return performBlocking(this.__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty list: no converter has to be supplied from outside, since this DAO creates its
         * AccountDataTypeConverter itself.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
