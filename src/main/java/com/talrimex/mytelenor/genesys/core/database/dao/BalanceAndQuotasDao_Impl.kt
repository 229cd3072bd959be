/*
 * Implements BalanceAndQuotasDao over a RoomDatabase with explicit SQLite statements. Inserts use
 * one INSERT OR REPLACE adapter that turns the optional summary, mobileNet and voice objects into
 * text via BalancesTypeConverter. getData reads the first row of SELECT * and converts the text
 * back with the same converter instance. Each call blocks in performBlocking, and writes run in a
 * transaction.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talrimex.mytelenor.genesys.core.database.converter.BalancesTypeConverter
import com.talrimex.mytelenor.genesys.local.entity.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.local.entity.balance.MobileNet
import com.talrimex.mytelenor.genesys.local.entity.balance.Summary
import com.talrimex.mytelenor.genesys.local.entity.balance.Voice
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
public class BalanceAndQuotasDao_Impl(
    __db: RoomDatabase,
) : BalanceAndQuotasDao {
    private val __db: RoomDatabase

    private val __balancesTypeConverter: BalancesTypeConverter = BalancesTypeConverter()

    private val __insertAdapterOfBalanceAndQuotas: EntityInsertAdapter<BalanceAndQuotas>
    init {
        this.__db = __db
        this.__insertAdapterOfBalanceAndQuotas = object : EntityInsertAdapter<BalanceAndQuotas>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `BalanceAndQuotas` (`id`,`summary`,`mobileNet`,`voice`) VALUES (?,?,?,?)"

            // Indexes 1 to 4 follow the column list in createQuery, so changing one needs changing
            // the other.
            protected override fun bind(statement: SQLiteStatement, entity: BalanceAndQuotas) {
                statement.bindLong(1, entity.id.toLong())
                val _tmpSummary: Summary? = entity.summary
                val _tmp: String?
                if (_tmpSummary == null) {
                    _tmp = null
                } else {
                    _tmp = __balancesTypeConverter.fromSummary(_tmpSummary)
                }
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp)
                }
                val _tmpMobileNet: MobileNet? = entity.mobileNet
                val _tmp_1: String?
                if (_tmpMobileNet == null) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = __balancesTypeConverter.fromMobileNet(_tmpMobileNet)
                }
                if (_tmp_1 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp_1)
                }
                val _tmpVoice: Voice? = entity.voice
                val _tmp_2: String?
                if (_tmpVoice == null) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = __balancesTypeConverter.fromVoice(_tmpVoice)
                }
                if (_tmp_2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_2)
                }
            }
        }
    }

    public override fun insertData(balanceAndQuotas: BalanceAndQuotas) {
        // Write transaction (false, true): the insert commits or rolls back as a unit, and the
        // caller is blocked meanwhile.
        performBlocking(this.__db, false, true) { _connection ->
            this.__insertAdapterOfBalanceAndQuotas.insert(_connection, balanceAndQuotas)
        }
    }

    public override fun getData(): BalanceAndQuotas? {
        val _sql: String = "SELECT * FROM BalanceAndQuotas"
        // Read-only access without a transaction; the lambda's result is returned.
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Lookup by name makes the SELECT * column order irrelevant; a missing column
                // throws before anything is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
                val _columnIndexOfMobileNet: Int = getColumnIndexOrThrow(_stmt, "mobileNet")
                val _columnIndexOfVoice: Int = getColumnIndexOrThrow(_stmt, "voice")
                // One step only: an empty table gives null, and extra rows are ignored.
                val _result: BalanceAndQuotas? = if (_stmt.step()) {
                    val _tmpId: Int
                    // Read as a Long and narrowed with toInt, so it is exact only within Int
                    // range.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpSummary: Summary?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfSummary)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfSummary)
                    }
                    if (_tmp == null) {
                        _tmpSummary = null
                    } else {
                        _tmpSummary = __balancesTypeConverter.toSummary(_tmp)
                    }
                    val _tmpMobileNet: MobileNet?
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfMobileNet)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfMobileNet)
                    }
                    if (_tmp_1 == null) {
                        _tmpMobileNet = null
                    } else {
                        _tmpMobileNet = __balancesTypeConverter.toMobileNet(_tmp_1)
                    }
                    val _tmpVoice: Voice?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfVoice)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfVoice)
                    }
                    if (_tmp_2 == null) {
                        _tmpVoice = null
                    } else {
                        _tmpVoice = __balancesTypeConverter.toVoice(_tmp_2)
                    }
                    // Arguments follow the BalanceAndQuotas constructor order: id, summary,
                    // mobileNet, voice.
                    BalanceAndQuotas(_tmpId, _tmpSummary, _tmpMobileNet, _tmpVoice)
                } else {
                    null
                }
                _result
            } finally {
                // Closed in finally, so a throwing converter or lookup still releases the
                // statement.
                _stmt.close()
            }
        }
    }

    public override fun deleteData() {
        val _sql: String = "DELETE FROM BalanceAndQuotas"
        // Write transaction; one step runs the DELETE and clears every row.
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
         * No outside converter is required, since the DAO builds its BalancesTypeConverter itself.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
