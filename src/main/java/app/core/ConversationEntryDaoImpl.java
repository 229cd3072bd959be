/*
 * Stores conversation entries in a Room database and reads them back with all their related rows
 * attached. Writes use prepared replace, insert, update and delete adapters plus two shared UPDATE
 * statements. Reads select an entry page newest first and then, inside the same transaction, call
 * private loader methods. Each loader takes a map of parent keys, queries one child table with an
 * IN list and fills the map's values. Loaders nest: a loader may first collect keys from its own
 * rows and call deeper loaders before building its results, so the whole tree is complete before
 * the outer list is returned. Text columns that hold enum names are turned back into constants by
 * the parse methods at the end, and an unrecognised name aborts the read with an exception.
 */
package app.core;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract DAO by overriding its insert, observe, update and fetch methods. Every
 * statement, adapter and query goes through the one database instance. The adapters and shared
 * statements are built once in the constructor and reused on every call, so two callers running at
 * once compete for the same compiled statements.
 */
public final class ConversationEntryDaoImpl extends ConversationEntryDao {
    /**
     * Every adapter, shared statement, query and transaction in this class runs against this
     * instance. The private loaders are only called from inside the transactions that the two read
     * methods open, so all their queries see one consistent state of the tables.
     */
    private final RoomDatabase database;

    /**
     * Backs insertEntry. Because the conflict clause is REPLACE, a new entry that clashes with an
     * existing row on a unique key causes SQLite to delete the old row and write the new one with
     * all eleven columns taken from the passed object. Columns not set by the new object are not
     * kept from the old row.
     */
    private final EntityInsertionAdapter replaceAdapter;

    /**
     * Same column list and binding as replaceAdapter, but with IGNORE as the conflict clause. On a
     * key clash the existing row stays as it is, and insertAndReturnId then reports -1 instead of
     * a row id, because SQLite performs no insert.
     */
    private final EntityInsertionAdapter insertAdapter;

    /**
     * Overwrites every column of the row whose entryId equals the object's entryId. With OR ABORT,
     * a constraint violation fails this statement and undoes only its own changes, and the error
     * reaches the caller as an exception.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Deletes by entryId alone. The other fields of the object passed in play no part in choosing
     * the row, so an object that merely shares an entryId with a stored row removes that row.
     */
    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * Shared compiled UPDATE for entry status. acquire and release must be paired around each use;
     * while one caller holds it, another acquire gets a freshly compiled statement instead of this
     * one.
     */
    private final SharedSQLiteStatement updateStatusStatement;

    /**
     * Shared compiled UPDATE that writes or clears the two error columns. It follows the same
     * acquire and release rule as the status statement, so updateErrorDetails releases it in a
     * finally block.
     */
    private final SharedSQLiteStatement updateErrorStatement;

    /**
     * Only fixes the SQL text and binding code of each statement. The adapters and shared
     * statements compile their SQL through the database when first acquired, so a mistake in a
     * query string shows up at first use rather than here.
     */
    public ConversationEntryDaoImpl(
            RoomDatabase __db) {
        this.database = __db;
        this.replaceAdapter = new EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
            @Override
            protected String createQuery() {
                // The eleven column names must line up with bind positions 1 to 11 in bindValues
                // below; adding, removing or reordering a column means changing both together or
                // values land in the wrong columns.
                return "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DatabaseConversationEntry entity) {
                // Room calls bind once per entity just before the statement runs; all the work is
                // in bindValues, and the statement is reused for the next entity after its
                // bindings are cleared by the adapter.
                bindValues(statement, entity);
            }

            protected void bindValues(SupportSQLiteStatement stmt, DatabaseConversationEntry value) {
                // Android's bindString does not accept null, so senderDisplayName must be non-null
                // here; the same holds for identifier at position 3 and entryId at position 8,
                // which are bound the same way.
                stmt.bindString(1, value.getSenderDisplayName());
                // The conversation UUID is stored as a 16-byte blob, most significant half first.
                // The read path turns it back with convertByteToUUID, and both query methods bind
                // their UUID argument through the same converter, so the equality test in their
                // WHERE clause compares identical bytes.
                byte[] _tmpConversationId = androidx.room.util.UUIDUtil.convertUUIDToByte(value.getConversationId());
                stmt.bindBlob(2, _tmpConversationId);
                stmt.bindString(3, value.getIdentifier());
                // The entry type is stored by constant name; for example
                // ConversationEntryType.Message becomes the text Message. parseEntryType performs
                // the reverse mapping when rows are read.
                final String _tmp = entryTypeName(value.getEntryType());
                stmt.bindString(4, _tmp);
                // transcriptedTimestamp is nullable, so it gets an explicit NULL. The read path
                // checks isNull before getLong, so a missing value comes back as null instead of
                // 0.
                if (value.getTranscriptedTimestamp() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTranscriptedTimestamp());
                }
                stmt.bindLong(6, value.getTimestamp());
                // The status is stored as the integer the mapper returns. That Integer is unboxed
                // for bindLong, so the mapper must give a value for every status passed in, or
                // this line throws a NullPointerException and the whole insert fails.
                final Integer _tmp_1 = EntryStatusMapper.INSTANCE.toValue(value.getStatus());
                stmt.bindLong(7, _tmp_1);
                stmt.bindString(8, value.getEntryId());
                // Booleans are stored as 1 or 0. The read path treats any non-zero number as true,
                // so a value written elsewhere as 2 would still read back as dirty.
                final int _tmp_2 = value.isDirty() ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
                // The optional error record is flattened into two nullable columns. A null record
                // and a record whose message and code are both null both end up as two NULLs, and
                // both read back as a null record, so that distinction is not kept.
                final EntryErrorRecord _tmpError = value.getError();
                if (_tmpError != null) {
                    if (_tmpError.getErrorMessage() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpError.getErrorMessage());
                    }
                    if (_tmpError.getErrorCode() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _tmpError.getErrorCode());
                    }
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
            }
        };
        // Built with the same binding code as replaceAdapter; only the conflict clause of its SQL
        // differs.
        this.insertAdapter = new EntityInsertionAdapter<DatabaseConversationEntry>(__db) {
            @Override
            protected String createQuery() {
                // OR IGNORE is the only difference from the replace query: on a key clash the
                // existing row is left untouched and no error is raised.
                return "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DatabaseConversationEntry entity) {
                bindValues(statement, entity);
            }

            protected void bindValues(SupportSQLiteStatement stmt, DatabaseConversationEntry value) {
                stmt.bindString(1, value.getSenderDisplayName());
                byte[] _tmpConversationId = androidx.room.util.UUIDUtil.convertUUIDToByte(value.getConversationId());
                stmt.bindBlob(2, _tmpConversationId);
                stmt.bindString(3, value.getIdentifier());
                final String _tmp = entryTypeName(value.getEntryType());
                stmt.bindString(4, _tmp);
                if (value.getTranscriptedTimestamp() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTranscriptedTimestamp());
                }
                stmt.bindLong(6, value.getTimestamp());
                final Integer _tmp_1 = EntryStatusMapper.INSTANCE.toValue(value.getStatus());
                stmt.bindLong(7, _tmp_1);
                stmt.bindString(8, value.getEntryId());
                final int _tmp_2 = value.isDirty() ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
                final EntryErrorRecord _tmpError = value.getError();
                if (_tmpError != null) {
                    if (_tmpError.getErrorMessage() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpError.getErrorMessage());
                    }
                    if (_tmpError.getErrorCode() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _tmpError.getErrorCode());
                    }
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
            }
        };
        // Update adapter keyed by entryId; its bindValues repeats the eleven insert bindings and
        // adds a twelfth for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
            @Override
            protected String createQuery() {
                // Position 8 rewrites entryId and position 12 selects the row by entryId. Both
                // receive the same value, so an update through this adapter never changes a row's
                // key.
                return "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DatabaseConversationEntry entity) {
                bindValues(statement, entity);
            }

            protected void bindValues(SupportSQLiteStatement stmt, DatabaseConversationEntry value) {
                // Bindings 1 to 11 are identical to the insert adapters, so a change to the column
                // set has to be made in all three bindValues methods.
                stmt.bindString(1, value.getSenderDisplayName());
                byte[] _tmpConversationId = androidx.room.util.UUIDUtil.convertUUIDToByte(value.getConversationId());
                stmt.bindBlob(2, _tmpConversationId);
                stmt.bindString(3, value.getIdentifier());
                final String _tmp = entryTypeName(value.getEntryType());
                stmt.bindString(4, _tmp);
                if (value.getTranscriptedTimestamp() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTranscriptedTimestamp());
                }
                stmt.bindLong(6, value.getTimestamp());
                final Integer _tmp_1 = EntryStatusMapper.INSTANCE.toValue(value.getStatus());
                stmt.bindLong(7, _tmp_1);
                stmt.bindString(8, value.getEntryId());
                final int _tmp_2 = value.isDirty() ? 1 : 0;
                stmt.bindLong(9, _tmp_2);
                final EntryErrorRecord _tmpError = value.getError();
                if (_tmpError != null) {
                    if (_tmpError.getErrorMessage() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpError.getErrorMessage());
                    }
                    if (_tmpError.getErrorCode() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindLong(11, _tmpError.getErrorCode());
                    }
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
                // Position 12 feeds the WHERE clause. If no row has this entryId, nothing changes
                // and the adapter reports 0 updated rows.
                stmt.bindString(12, value.getEntryId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DatabaseConversationEntry>(__db) {
            @Override
            protected String createQuery() {
                // Deleting an object whose entryId matches no row changes nothing and reports 0
                // rows.
                return "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DatabaseConversationEntry entity) {
                bindValues(statement, entity);
            }

            protected void bindValues(SupportSQLiteStatement stmt, DatabaseConversationEntry value) {
                // Only one value is bound because the DELETE has a single parameter.
                stmt.bindString(1, value.getEntryId());
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The status guard lets a row change only when its stored status is 1 or is not
                // greater than the new value. Example: the new status maps to 3, so rows storing
                // 1, 2 or 3 are set to 3 and a row storing 4 is left alone. The id is compared
                // with both entryId and identifier, so either form of id finds the row.
                final String _query = "\n        UPDATE DatabaseConversationEntry SET status = ? WHERE (entryId = ? OR identifier = ?) \n        AND (status = 1 OR status <= ?)\n        ";
                return _query;
            }
        };
        this.updateErrorStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no status-style guard here, so the error columns are overwritten on
                // every row whose entryId or identifier equals the given id. Passing null for both
                // message and code clears the error, which later reads back as no error record at
                // all.
                final String _query = "\n        UPDATE DatabaseConversationEntry SET errorMessage = ?, errorCode = ? WHERE (entryId = ? OR identifier = ?)\n        ";
                return _query;
            }
        };
    }

    /**
     * Tells Room that this DAO needs no type converter classes. The returned list is the shared
     * empty, unmodifiable list from Collections.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public long insertEntry(DatabaseConversationEntry entry) {
        // Guards against calling this blocking insert from inside a suspending Room transaction,
        // where a second blocking transaction on another thread could wait on the first.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId returns the SQLite row id of the written row. With REPLACE the
            // conflicting row is deleted first and a new row is written, so the id returned can
            // differ from the old row's id.
            long __result = this.replaceAdapter.insertAndReturnId(entry);
            {
                // Only marking the transaction successful lets endTransaction commit. If
                // insertAndReturnId throws, this line is skipped, the finally block ends the
                // transaction and the insert is rolled back.
                database.setTransactionSuccessful();
                return __result;
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flow observeRecentEntries(UUID conversationId, int num) {
        // Newest first by timestamp. With num = 20 at most twenty entries come back; SQLite treats
        // a negative LIMIT as no limit. Entries with equal timestamps have no defined order
        // relative to each other.
        final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC LIMIT ?";
        // The query object is acquired once for the flow's whole life and reused for every re-run
        // after a table change, which is why it is released in finalize and not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The UUID is bound as the same 16-byte blob that the adapters write, so the WHERE
        // comparison on conversationId matches byte for byte.
        byte[] _tmp = androidx.room.util.UUIDUtil.convertUUIDToByte(conversationId);
        _statement.bindBlob(_argIndex, _tmp);
        _argIndex = 2;
        // num fills the LIMIT placeholder; it is bound as a long, so any int value is accepted.
        _statement.bindLong(_argIndex, num);
        // true runs each emission inside a transaction. The table list covers every table the
        // loaders read, so a change to any nested child table, such as option items or form
        // errors, triggers a new emission and not only changes to the entry table.
        return CoroutinesRoom.createFlow(database, true, new String[] {"DatabaseConversationEntryParticipantCrossRef",
                "DatabaseParticipant",
                "DatabaseAttachment" , "DatabaseOptionItem" , "DatabaseChoicesResponse",
                "DatabaseItemWithInteractionsCrossRef" , "DatabaseItemWithInteractions",
                "DatabaseCarousel",
                "DatabaseRichLink" , "DatabaseWebView" , "DatabaseFormOptionItemCrossRef",
                "DatabaseSelectInput",
                "DatabaseDatePickerInput" , "DatabaseTextInput" , "DatabaseSingleInputSection",
                "DatabaseFormInputs",
                "DatabaseFormOptionItemSelectionCrossRef" , "DatabaseInputValue" ,
                "DatabaseRecordResult",
                "DatabaseFormError" , "DatabaseFormResponse" , "DatabaseMessage",
                "DatabaseEntriesParticipantCrossRef",
                "DatabaseParticipantMenu" , "DatabaseEntries" , "DatabaseRoutingResult",
                "DatabaseRoutingWorkResult",
                "DatabaseUnknownEntry" , "DatabaseConversationEntry"}, new Callable<List<ConversationEntryWithRelated>>() {
            @Override
            protected void finalize() {
                // Returns the query object to Room's pool only when the callable is garbage
                // collected; releasing it earlier would break the next re-run, which reuses its
                // bindings.
                _statement.release();
            }

            @Override
            public List<ConversationEntryWithRelated> call() {
                // The transaction spans the main query and every loader query, so one emission
                // never mixes rows from before and after a concurrent write.
                database.beginTransaction();
                try {
                    // true allows Room to copy the rows into memory when they do not fit in one
                    // cursor window. This cursor is walked twice, first to gather keys and then to
                    // build results, and every loader that walks its cursor twice passes true the
                    // same way.
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        // Positions are looked up by name because SELECT * leaves column order to
                        // the table definition. getColumnIndexOrThrow fails at once if a column is
                        // missing, before any row is read.
                        final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
                        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                        final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
                        final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
                        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
                        final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
                        final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
                        final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
                        // Each map below starts with one key per distinct value and null as its
                        // value. The matching loader replaces null with the row it finds, so a key
                        // with no related row keeps null in the final result.
                        final ArrayMap<String, EntryParticipantRecord> _collectionParticipant = new ArrayMap<String, EntryParticipantRecord>();
                        final ArrayMap<String, ConversationEntryContent> _collectionMessage = new ArrayMap<String, ConversationEntryContent>();
                        // To-many relations get an empty list up front instead of null, so an
                        // entry with no participant changes yields an empty list. The containsKey
                        // check stops a repeated entryId from replacing a list that is already
                        // there.
                        final ArrayMap<String, ArrayList<ParticipantChangeContent>> _collectionParticipantChanged = new ArrayMap<String, ArrayList<ParticipantChangeContent>>();
                        final ArrayMap<String, ConversationEntryContent> _collectionReply = new ArrayMap<String, ConversationEntryContent>();
                        // Keyed by identifier rather than entryId. Passed to loadReplyMessage, it
                        // collects messages whose inReplyToMessageId equals this entry's
                        // identifier.
                        final ArrayMap<String, ConversationEntryContent> _collectionIdentifier = new ArrayMap<String, ConversationEntryContent>();
                        final ArrayMap<String, RoutingResultRecord> _collectionRoutingResults = new ArrayMap<String, RoutingResultRecord>();
                        final ArrayMap<String, RoutingWorkResultRecord> _collectionRoutingWorkResults = new ArrayMap<String, RoutingWorkResultRecord>();
                        final ArrayMap<String, UnknownEntryRecord> _collectionUnknownEntries = new ArrayMap<String, UnknownEntryRecord>();
                        // First pass only collects keys. Repeated entryIds collapse into a single
                        // key per map, so each related row set is fetched once however many entry
                        // rows share that id.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
                            _collectionParticipant.put(_tmpKey, null);
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
                            _collectionMessage.put(_tmpKey_1, null);
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
                            if (!_collectionParticipantChanged.containsKey(_tmpKey_2)) {
                                _collectionParticipantChanged.put(_tmpKey_2, new ArrayList<ParticipantChangeContent>());
                            }
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
                            _collectionReply.put(_tmpKey_3, null);
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
                            _collectionIdentifier.put(_tmpKey_4, null);
                            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
                            _collectionRoutingResults.put(_tmpKey_5, null);
                            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
                            _collectionRoutingWorkResults.put(_tmpKey_6, null);
                            final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
                            _collectionUnknownEntries.put(_tmpKey_7, null);
                        }
                        // Rewinds to before the first row so the second loop starts again at row
                        // 0; without it, moveToNext would return false at once and the result list
                        // would be empty.
                        _cursor.moveToPosition(-1);
                        // All loaders must finish before the second pass, because that pass only
                        // reads the values they have written into these maps.
                        loadParticipant(_collectionParticipant);
                        loadMessage(_collectionMessage);
                        loadParticipantChanged(_collectionParticipantChanged);
                        // Both reply lookups use the same loader: _collectionReply matches replies
                        // by this entry's entryId, _collectionIdentifier by its identifier, and
                        // the result keeps the two separately.
                        loadReplyMessage(_collectionReply);
                        loadReplyMessage(_collectionIdentifier);
                        loadRoutingResult(_collectionRoutingResults);
                        loadRoutingWorkResult(_collectionRoutingWorkResults);
                        loadUnknownEntry(_collectionUnknownEntries);
                        // Sized to the row count so the list never grows. Its order follows the
                        // cursor, which is newest first.
                        final List<ConversationEntryWithRelated> _result = new ArrayList<ConversationEntryWithRelated>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ConversationEntryWithRelated _item;
                            final String _tmpSenderDisplayName;
                            _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
                            final UUID _tmpConversationId;
                            final byte[] _tmp;
                            _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
                            // Reverses the blob encoding used on insert; a blob of the wrong
                            // length would not convert back to a UUID.
                            _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_tmp);
                            final String _tmpIdentifier;
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                            final ConversationEntryType _tmpEntryType;
                            final String _tmp_1;
                            _tmp_1 = _cursor.getString(_cursorIndexOfEntryType);
                            // An entryType text not among the ten names parseEntryType handles
                            // throws. The transaction then ends without success and this emission
                            // of the flow fails with that exception.
                            _tmpEntryType = parseEntryType(_tmp_1);
                            final Long _tmpTranscriptedTimestamp;
                            if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                                _tmpTranscriptedTimestamp = null;
                            } else {
                                _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
                            }
                            final long _tmpTimestamp;
                            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                            final ConversationEntryStatus _tmpStatus;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                            // The stored integer goes back through the same mapper that encoded
                            // it, so encode and decode stay symmetric only while the mapper covers
                            // every value present in the table.
                            _tmpStatus = EntryStatusMapper.INSTANCE.fromValue(_tmp_2);
                            final String _tmpEntryId;
                            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                            final boolean _tmpIsDirty;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirty);
                            // Any non-zero value reads as true, matching the 1 or 0 the adapters
                            // write.
                            _tmpIsDirty = _tmp_3 != 0;
                            final EntryErrorRecord _tmpError;
                            // An error record is rebuilt only when at least one of the two columns
                            // is non-NULL. For example, message NULL and code 42 gives a record
                            // with a null message and code 42; both NULL gives no record.
                            if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                                _tmpError = null;
                            } else {
                                final String _tmpErrorMessage;
                                if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                                    _tmpErrorMessage = null;
                                } else {
                                    _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                                }
                                final Integer _tmpErrorCode;
                                if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                                    _tmpErrorCode = null;
                                } else {
                                    _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                                }
                                _tmpError = new EntryErrorRecord(_tmpErrorMessage,_tmpErrorCode);
                            }
                            // Constructor order differs from column order: the error record comes
                            // before entryId and isDirty. A new column has to be slotted by the
                            // constructor's parameter list, not by the SELECT order.
                            final DatabaseConversationEntry _tmpConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
                            final EntryParticipantRecord _tmpParticipant;
                            final String _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
                            // Null here means no participant was linked to this entry. When
                            // several were linked, the map holds the one written last by the
                            // loader.
                            _tmpParticipant = _collectionParticipant.get(_tmpKey_8);
                            final ConversationEntryContent _tmpMessage;
                            final String _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
                            _tmpMessage = _collectionMessage.get(_tmpKey_9);
                            final ArrayList<ParticipantChangeContent> _tmpParticipantChange;
                            final String _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
                            // Rows with the same entryId receive the same list object, not copies,
                            // so changing one result's list changes the other's.
                            _tmpParticipantChange = _collectionParticipantChanged.get(_tmpKey_10);
                            final ConversationEntryContent _tmpReply;
                            final String _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
                            _tmpReply = _collectionReply.get(_tmpKey_11);
                            final ConversationEntryContent _tmpIdentifier_1;
                            final String _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
                            // Looked up by identifier, matching how this map was filled in the
                            // first pass.
                            _tmpIdentifier_1 = _collectionIdentifier.get(_tmpKey_12);
                            final RoutingResultRecord _tmpRoutingResult;
                            final String _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
                            _tmpRoutingResult = _collectionRoutingResults.get(_tmpKey_13);
                            final RoutingWorkResultRecord _tmpRoutingWorkResult;
                            final String _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
                            _tmpRoutingWorkResult = _collectionRoutingWorkResults.get(_tmpKey_14);
                            final UnknownEntryRecord _tmpUnknownEntry;
                            final String _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
                            _tmpUnknownEntry = _collectionUnknownEntries.get(_tmpKey_15);
                            // Each result pairs the entry with eight related values. All may be
                            // null except the participant-change list, which every key received up
                            // front.
                            _item = new ConversationEntryWithRelated(_tmpConversationEntry,_tmpParticipant,_tmpMessage,_tmpParticipantChange,_tmpReply,_tmpIdentifier_1,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
                            _result.add(_item);
                        }
                        // Marking success before returning lets endTransaction commit. If any
                        // loader or parser throws, this line is skipped and the transaction is
                        // rolled back; nothing was written, so that only affects the transaction's
                        // outcome.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed on every path, including when a parse method throws
                        // in the middle of the second pass.
                        _cursor.close();
                    }
                } finally {
                    // Runs after the cursor is closed, whatever happened inside, so no transaction
                    // stays open on this thread.
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Object updateEntryStatus(final String entryId, final ConversationEntryStatus status,
                                    Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // Takes the shared compiled statement; if another call still holds it, a new
                // statement is compiled for this call instead.
                final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
                int _argIndex = 1;
                // The status is encoded twice, once for the new value at position 1 and once for
                // the guard at position 4, so both placeholders hold the same integer.
                final Integer _tmp = EntryStatusMapper.INSTANCE.toValue(status);
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                // Positions 2 and 3 both carry entryId, so a caller may pass either the entry's
                // entryId or its identifier and the row is found.
                _stmt.bindString(_argIndex, entryId);
                _argIndex = 3;
                _stmt.bindString(_argIndex, entryId);
                _argIndex = 4;
                final Integer _tmp_1 = EntryStatusMapper.INSTANCE.toValue(status);
                _stmt.bindLong(_argIndex, _tmp_1);
                try {
                    // The transaction starts after binding but inside the outer try, so the
                    // statement is released even if beginTransaction throws.
                    database.beginTransaction();
                    try {
                        // executeUpdateDelete returns how many rows SQLite changed; it is boxed
                        // into an Integer for the suspending result.
                        final Integer _result = _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Release must happen on every path so the shared statement can be reused;
                    // without it every later call would compile its own new statement.
                    updateStatusStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateErrorDetails(final String entryId, final String errorMessage,
                                     final Integer errorCode, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = updateErrorStatement.acquire();
                int _argIndex = 1;
                // A null message or code is bound as SQL NULL. Passing both as null removes the
                // error, and later reads then return a null error record for that entry.
                if (errorMessage == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, errorMessage);
                }
                _argIndex = 2;
                if (errorCode == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, errorCode);
                }
                _argIndex = 3;
                // As in the status update, the same id fills the entryId and identifier
                // placeholders.
                _stmt.bindString(_argIndex, entryId);
                _argIndex = 4;
                _stmt.bindString(_argIndex, entryId);
                try {
                    database.beginTransaction();
                    try {
                        // Count of changed rows. Rows whose error columns already held the same
                        // values are still counted, because the WHERE clause does not compare the
                        // old values.
                        final Integer _result = _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Released in finally so an exception from the update cannot keep the shared
                    // statement locked.
                    updateErrorStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object fetchRecentEntries(UUID conversationId, int num,
                                     Continuation<? super List<ConversationEntryWithRelated>> $comp) {
        // Same SQL as the flow version, so both read methods return the same page shape for the
        // same arguments.
        final String _sql = "SELECT * FROM DatabaseConversationEntry WHERE conversationId = ? ORDER BY timestamp DESC LIMIT ?";
        // Acquired per call; unlike the flow version, this query object is released as soon as its
        // single run finishes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        byte[] _tmp = androidx.room.util.UUIDUtil.convertUUIDToByte(conversationId);
        _statement.bindBlob(_argIndex, _tmp);
        _argIndex = 2;
        _statement.bindLong(_argIndex, num);
        // The signal lets cancellation of the calling coroutine interrupt a running SQLite query
        // instead of waiting for it to finish.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // true marks the work as transactional so Room runs it on its transaction executor; the
        // callable then opens the transaction itself.
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<ConversationEntryWithRelated>>() {
                    @Override
                    public List<ConversationEntryWithRelated> call() {
                        // The transaction makes the main query and all loader queries see the same
                        // state of every table.
                        database.beginTransaction();
                        try {
                            // Same two-pass pattern as observeRecentEntries: collect keys, run
                            // loaders, then build one result per row.
                            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                            try {
                                final int _cursorIndexOfSenderDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderDisplayName");
                                final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
                                final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                                final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entryType");
                                final int _cursorIndexOfTranscriptedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptedTimestamp");
                                final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                                final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
                                final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
                                final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
                                final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
                                final ArrayMap<String, EntryParticipantRecord> _collectionParticipant = new ArrayMap<String, EntryParticipantRecord>();
                                final ArrayMap<String, ConversationEntryContent> _collectionMessage = new ArrayMap<String, ConversationEntryContent>();
                                final ArrayMap<String, ArrayList<ParticipantChangeContent>> _collectionParticipantChanged = new ArrayMap<String, ArrayList<ParticipantChangeContent>>();
                                final ArrayMap<String, ConversationEntryContent> _collectionReply = new ArrayMap<String, ConversationEntryContent>();
                                final ArrayMap<String, ConversationEntryContent> _collectionIdentifier = new ArrayMap<String, ConversationEntryContent>();
                                final ArrayMap<String, RoutingResultRecord> _collectionRoutingResults = new ArrayMap<String, RoutingResultRecord>();
                                final ArrayMap<String, RoutingWorkResultRecord> _collectionRoutingWorkResults = new ArrayMap<String, RoutingWorkResultRecord>();
                                final ArrayMap<String, UnknownEntryRecord> _collectionUnknownEntries = new ArrayMap<String, UnknownEntryRecord>();
                                // Each entry row contributes its entryId to seven maps and its
                                // identifier to one. Repeated ids are stored once, and the
                                // participant-change map keeps its first empty list.
                                while (_cursor.moveToNext()) {
                                    final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
                                    _collectionParticipant.put(_tmpKey, null);
                                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
                                    _collectionMessage.put(_tmpKey_1, null);
                                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
                                    if (!_collectionParticipantChanged.containsKey(_tmpKey_2)) {
                                        _collectionParticipantChanged.put(_tmpKey_2, new ArrayList<ParticipantChangeContent>());
                                    }
                                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
                                    _collectionReply.put(_tmpKey_3, null);
                                    final String _tmpKey_4 = _cursor.getString(_cursorIndexOfIdentifier);
                                    _collectionIdentifier.put(_tmpKey_4, null);
                                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
                                    _collectionRoutingResults.put(_tmpKey_5, null);
                                    final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
                                    _collectionRoutingWorkResults.put(_tmpKey_6, null);
                                    final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
                                    _collectionUnknownEntries.put(_tmpKey_7, null);
                                }
                                // Without this rewind the building loop below would start after
                                // the last row and return an empty list.
                                _cursor.moveToPosition(-1);
                                // Loader order does not matter among these calls, since each fills
                                // only its own map; all must finish before the second loop.
                                loadParticipant(_collectionParticipant);
                                loadMessage(_collectionMessage);
                                loadParticipantChanged(_collectionParticipantChanged);
                                loadReplyMessage(_collectionReply);
                                loadReplyMessage(_collectionIdentifier);
                                loadRoutingResult(_collectionRoutingResults);
                                loadRoutingWorkResult(_collectionRoutingWorkResults);
                                loadUnknownEntry(_collectionUnknownEntries);
                                // The list keeps cursor order, newest entries first.
                                final List<ConversationEntryWithRelated> _result = new ArrayList<ConversationEntryWithRelated>(_cursor.getCount());
                                while (_cursor.moveToNext()) {
                                    final ConversationEntryWithRelated _item;
                                    final String _tmpSenderDisplayName;
                                    _tmpSenderDisplayName = _cursor.getString(_cursorIndexOfSenderDisplayName);
                                    final UUID _tmpConversationId;
                                    final byte[] _tmp;
                                    _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
                                    _tmpConversationId = androidx.room.util.UUIDUtil.convertByteToUUID(_tmp);
                                    final String _tmpIdentifier;
                                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                                    final ConversationEntryType _tmpEntryType;
                                    final String _tmp_1;
                                    _tmp_1 = _cursor.getString(_cursorIndexOfEntryType);
                                    // Same fixed set of ten entry type names as the writers use;
                                    // any other text throws and the suspended call completes with
                                    // that exception.
                                    _tmpEntryType = parseEntryType(_tmp_1);
                                    final Long _tmpTranscriptedTimestamp;
                                    if (_cursor.isNull(_cursorIndexOfTranscriptedTimestamp)) {
                                        _tmpTranscriptedTimestamp = null;
                                    } else {
                                        _tmpTranscriptedTimestamp = _cursor.getLong(_cursorIndexOfTranscriptedTimestamp);
                                    }
                                    final long _tmpTimestamp;
                                    _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                                    final ConversationEntryStatus _tmpStatus;
                                    final int _tmp_2;
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                                    // Decoded by the same mapper that encoded the status on insert
                                    // and in updateEntryStatus.
                                    _tmpStatus = EntryStatusMapper.INSTANCE.fromValue(_tmp_2);
                                    final String _tmpEntryId;
                                    _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                                    final boolean _tmpIsDirty;
                                    final int _tmp_3;
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsDirty);
                                    _tmpIsDirty = _tmp_3 != 0;
                                    final EntryErrorRecord _tmpError;
                                    // No error record when both error columns are NULL, otherwise
                                    // a record built from whichever parts are present.
                                    if (_cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfErrorCode)) {
                                        _tmpError = null;
                                    } else {
                                        final String _tmpErrorMessage;
                                        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                                            _tmpErrorMessage = null;
                                        } else {
                                            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                                        }
                                        final Integer _tmpErrorCode;
                                        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                                            _tmpErrorCode = null;
                                        } else {
                                            _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                                        }
                                        _tmpError = new EntryErrorRecord(_tmpErrorMessage,_tmpErrorCode);
                                    }
                                    // Rebuilt with the error record placed before entryId and
                                    // isDirty, following the constructor rather than the column
                                    // order.
                                    final DatabaseConversationEntry _tmpConversationEntry = new DatabaseConversationEntry(_tmpSenderDisplayName,_tmpConversationId,_tmpIdentifier,_tmpEntryType,_tmpTranscriptedTimestamp,_tmpTimestamp,_tmpStatus,_tmpError,_tmpEntryId,_tmpIsDirty);
                                    final EntryParticipantRecord _tmpParticipant;
                                    final String _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
                                    _tmpParticipant = _collectionParticipant.get(_tmpKey_8);
                                    final ConversationEntryContent _tmpMessage;
                                    final String _tmpKey_9 = _cursor.getString(_cursorIndexOfEntryId);
                                    _tmpMessage = _collectionMessage.get(_tmpKey_9);
                                    final ArrayList<ParticipantChangeContent> _tmpParticipantChange;
                                    final String _tmpKey_10 = _cursor.getString(_cursorIndexOfEntryId);
                                    _tmpParticipantChange = _collectionParticipantChanged.get(_tmpKey_10);
                                    final ConversationEntryContent _tmpReply;
                                    final String _tmpKey_11 = _cursor.getString(_cursorIndexOfEntryId);
                                    _tmpReply = _collectionReply.get(_tmpKey_11);
                                    final ConversationEntryContent _tmpIdentifier_1;
                                    final String _tmpKey_12 = _cursor.getString(_cursorIndexOfIdentifier);
                                    // Keyed by identifier, as when the map was filled.
                                    _tmpIdentifier_1 = _collectionIdentifier.get(_tmpKey_12);
                                    final RoutingResultRecord _tmpRoutingResult;
                                    final String _tmpKey_13 = _cursor.getString(_cursorIndexOfEntryId);
                                    _tmpRoutingResult = _collectionRoutingResults.get(_tmpKey_13);
                                    final RoutingWorkResultRecord _tmpRoutingWorkResult;
                                    final String _tmpKey_14 = _cursor.getString(_cursorIndexOfEntryId);
                                    _tmpRoutingWorkResult = _collectionRoutingWorkResults.get(_tmpKey_14);
                                    final UnknownEntryRecord _tmpUnknownEntry;
                                    final String _tmpKey_15 = _cursor.getString(_cursorIndexOfEntryId);
                                    _tmpUnknownEntry = _collectionUnknownEntries.get(_tmpKey_15);
                                    // Assembled exactly as in the flow version, so both read
                                    // methods return equal results for the same data.
                                    _item = new ConversationEntryWithRelated(_tmpConversationEntry,_tmpParticipant,_tmpMessage,_tmpParticipantChange,_tmpReply,_tmpIdentifier_1,_tmpRoutingResult,_tmpRoutingWorkResult,_tmpUnknownEntry);
                                    _result.add(_item);
                                }
                                // Reached only when every row parsed; an exception skips it and
                                // ends the transaction without success.
                                database.setTransactionSuccessful();
                                return _result;
                            } finally {
                                _cursor.close();
                                // The query is used only once here, so it goes back to the pool as
                                // soon as the cursor is closed.
                                _statement.release();
                            }
                        } finally {
                            // Ends the transaction on every path, after the cursor has been closed
                            // and the query released.
                            database.endTransaction();
                        }
                    }
                }, $comp);
    }

    /**
     * Fills each entryId key with the participant linked to it through the entry-participant
     * cross-reference table. Keys with no link keep null, and when several participants are linked
     * the last row read wins.
     */
    private void loadParticipant(final ArrayMap<String, EntryParticipantRecord> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty map has nothing to look up, so no query is run and the caller's map stays as it
        // was.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Older SQLite versions allow at most 999 bound parameters, so larger maps are split into
        // batches of at most 999 keys and this method runs once per batch. false tells the helper
        // the values are single records, not lists.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadParticipant(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Junction rows are inner-joined to participants on subject, so a link to a subject with
        // no participant row yields nothing. The junction entryId is appended as an extra column
        // to show which key each row belongs to.
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
        final int _inputSize = __mapKeySet.size();
        // Writes one placeholder per key separated by commas; for three keys the SQL ends with IN
        // (?,?,?), matching the three bindings made below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Argument count equals the key count, since the SQL has no other placeholders.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The order keys are bound in does not matter for IN; each key just has to appear once.
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // false: this cursor is read in a single pass, so no in-memory copy is asked for.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The junction key is the last selected column
            final int _itemKeyIndex = 6;
            // Fixed positions are valid because the SELECT lists its columns explicitly in this
            // order.
            final int _cursorIndexOfSubject = 0;
            final int _cursorIndexOfIsLocal = 1;
            final int _cursorIndexOfApp = 2;
            final int _cursorIndexOfRole = 3;
            final int _cursorIndexOfContext = 4;
            final int _cursorIndexOfDisplayName = 5;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows are matched to keys by the junction entryId; a row whose key is not in this
                // map is skipped.
                if (_map.containsKey(_tmpKey)) {
                    final EntryParticipantRecord _item_1;
                    final String _tmpSubject;
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    final boolean _tmpIsLocal;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
                    // Any non-zero value means true. app, role and context may be NULL, while
                    // subject and displayName are read without a NULL check.
                    _tmpIsLocal = _tmp != 0;
                    final String _tmpApp;
                    if (_cursor.isNull(_cursorIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _cursor.getString(_cursorIndexOfApp);
                    }
                    final String _tmpRole;
                    if (_cursor.isNull(_cursorIndexOfRole)) {
                        _tmpRole = null;
                    } else {
                        _tmpRole = _cursor.getString(_cursorIndexOfRole);
                    }
                    final String _tmpContext;
                    if (_cursor.isNull(_cursorIndexOfContext)) {
                        _tmpContext = null;
                    } else {
                        _tmpContext = _cursor.getString(_cursorIndexOfContext);
                    }
                    final String _tmpDisplayName;
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                    _item_1 = new EntryParticipantRecord(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
                    // put overwrites, so with several linked participants the value left is the
                    // one from the last row the cursor returned.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same participant lookup as loadParticipant, but keyed by a long unitId through a different
     * cross-reference table, with LongSparseArray holding the keys.
     */
    private void loadEntriesParticipant(final LongSparseArray<EntryParticipantRecord> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Batches of at most 999 keys again; false because each value is a single participant
            // record.
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                loadEntriesParticipant(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The join and appended junction column mirror loadParticipant, with unitId taking the
        // place of entryId as the key.
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // keyAt walks the keys in ascending numeric order, the order LongSparseArray keeps them
        // in, binding each as a long.
        for (int i=0 ; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // 6 is the appended junction unitId, after the six participant columns.
            final int _itemKeyIndex = 6;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    // Read by fixed positions 0 to 5, matching the SELECT list; positions 2, 3 and
                    // 4 may be NULL.
                    final String _tmpSubject = _cursor.getString(0);
                    final boolean _tmpIsLocal = _cursor.getInt(1) != 0;
                    final String _tmpApp = _cursor.isNull(2) ? null : _cursor.getString(2);
                    final String _tmpRole = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final String _tmpContext = _cursor.isNull(4) ? null : _cursor.getString(4);
                    final String _tmpDisplayName = _cursor.getString(5);
                    // A later row for the same unitId replaces the earlier participant.
                    _map.put(_tmpKey, new EntryParticipantRecord(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * For each entryId that has a row in the participant-menu table, builds the menu record
     * together with its option items; keys with no menu row keep null.
     */
    private void loadParticipantMenu(final ArrayMap<String, ParticipantMenuContent> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadParticipantMenu(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only entryId is selected, because the menu record holds nothing else; its options come
        // from loadOptionItem.
        _stringBuilder.append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true because this cursor is walked twice, once to collect option-item keys and once to
        // build the menus.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
            // getColumnIndex gives -1 when the column is absent; returning here leaves the map
            // unchanged, and the finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
            while (_cursor.moveToNext()) {
                // Column 0 is the only selected column, entryId, so it is the same value as the
                // key column.
                final String _tmpKey = _cursor.getString(0);
                if (!_collectionOptionItems.containsKey(_tmpKey)) {
                    _collectionOptionItems.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
                }
            }
            // Rewinds so the building loop below sees every menu row again.
            _cursor.moveToPosition(-1);
            // Option items whose parentId equals a menu's entryId are appended to that menu's list
            // before any menu object is built.
            loadOptionItem(_collectionOptionItems);
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final ParticipantMenuRecord _tmpMenu = new ParticipantMenuRecord(_cursor.getString(0));
                    final ArrayList<DatabaseOptionItem> _tmpOptionItems = _collectionOptionItems.get(_cursor.getString(0));
                    // A menu with no option items still gets an empty list, because every key
                    // received one in the first pass.
                    _map.put(_tmpKey, new ParticipantMenuContent(_tmpMenu,_tmpOptionItems));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends one change per matching DatabaseEntries row to the list stored under its entryId.
     * Each change carries the participant found by its unitId and the menu found by its entryId.
     */
    private void loadParticipantChanged(final ArrayMap<String, ArrayList<ParticipantChangeContent>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists that are filled in place.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                loadParticipantChanged(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the four change columns; the key column is located by name below, though it is
        // also column 0.
        _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true because the cursor is walked twice, once for nested keys and once to build changes.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final LongSparseArray<EntryParticipantRecord> _collectionParticipant = new LongSparseArray<EntryParticipantRecord>();
            final ArrayMap<String, ParticipantMenuContent> _collectionParticipantMenu = new ArrayMap<String, ParticipantMenuContent>();
            while (_cursor.moveToNext()) {
                // Every row's unitId and entryId are collected. Since both containers are keyed, a
                // unitId or entryId shared by several rows is looked up only once.
                _collectionParticipant.put(_cursor.getLong(3), null);
                _collectionParticipantMenu.put(_cursor.getString(0), null);
            }
            _cursor.moveToPosition(-1);
            // Participants and menus must be loaded before the second pass reads them; both
            // loaders run their own queries inside the caller's transaction.
            loadEntriesParticipant(_collectionParticipant);
            loadParticipantMenu(_collectionParticipantMenu);
            while (_cursor.moveToNext()) {
                // The map lookup doubles as the membership test: a row whose entryId was not asked
                // for gets null and is skipped.
                final ArrayList<ParticipantChangeContent> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpEntryId = _cursor.getString(0);
                    // An operation name other than Add, Remove or Unknown throws and aborts the
                    // whole read.
                    final ParticipantChangedOperation _tmpOperation = parseParticipantChangedOperation(_cursor.getString(1));
                    final String _tmpDisplayName = _cursor.getString(2);
                    final long _tmpUnitId = _cursor.getLong(3);
                    final ParticipantChangeRecord _tmpEntry = new ParticipantChangeRecord(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
                    // Null when no participant is linked to this unitId through the
                    // cross-reference table.
                    final EntryParticipantRecord _tmpParticipant = _collectionParticipant.get(_cursor.getLong(3));
                    // The menu is keyed by entryId, so all changes belonging to one entry share
                    // the same menu object.
                    final ParticipantMenuContent _tmpMenu = _collectionParticipantMenu.get(_cursor.getString(0));
                    _tmpRelation.add(new ParticipantChangeContent(_tmpEntry,_tmpParticipant,_tmpMenu));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each entryId's null with the message stored under that entryId plus all content
     * attached to it: attachment, two option-item lists, carousel, rich link, web view, form and
     * form response.
     */
    private void loadMessage(final ArrayMap<String, ConversationEntryContent> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // false because each value is a single message content, copied back from each batch.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadMessage(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same six columns as loadReplyMessage, but matched on entryId instead of
        // inReplyToMessageId.
        _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true because the cursor is walked twice, once for nested keys and once to build
        // messages.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfEntryId = 0;
            final int _cursorIndexOfMessageType = 1;
            final int _cursorIndexOfFormatType = 2;
            final int _cursorIndexOfText = 3;
            final int _cursorIndexOfInReplyToMessageId = 4;
            final int _cursorIndexOfMessageReason = 5;
            final ArrayMap<String, AttachmentRecord> _collectionAttachment = new ArrayMap<String, AttachmentRecord>();
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
            // Two option-item lists per message: one holds items whose parentId is the entryId,
            // the other items linked through the choices-response table.
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoicesOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
            final ArrayMap<String, CarouselContent> _collectionCarousel = new ArrayMap<String, CarouselContent>();
            final ArrayMap<String, RichLinkRecord> _collectionRichLink = new ArrayMap<String, RichLinkRecord>();
            final ArrayMap<String, WebViewRecord> _collectionWebView = new ArrayMap<String, WebViewRecord>();
            final ArrayMap<String, FormFormatWrapper> _collectionFormMessage = new ArrayMap<String, FormFormatWrapper>();
            final ArrayMap<String, CompositeItemGroup> _collectionFormResponse = new ArrayMap<String, CompositeItemGroup>();
            // Each message row contributes its entryId to all eight nested maps; list-valued maps
            // get empty lists and single-valued maps get null placeholders.
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
                _collectionAttachment.put(_tmpKey, null);
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
                if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
                    _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
                }
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
                if (!_collectionChoicesOptionItems.containsKey(_tmpKey_2)) {
                    _collectionChoicesOptionItems.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
                }
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
                _collectionCarousel.put(_tmpKey_3, null);
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
                _collectionRichLink.put(_tmpKey_4, null);
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
                _collectionWebView.put(_tmpKey_5, null);
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
                _collectionFormMessage.put(_tmpKey_6, null);
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
                _collectionFormResponse.put(_tmpKey_7, null);
            }
            // Rewind before the building loop, after the key collection above has reached the end.
            _cursor.moveToPosition(-1);
            // Each nested loader runs its own query within the caller's transaction and may run
            // deeper loaders in turn, such as carousel items and their option items.
            loadAttachment(_collectionAttachment);
            loadOptionItem(_collectionOptionItems);
            loadChoicesOptionItem(_collectionChoicesOptionItems);
            loadCarousel(_collectionCarousel);
            loadRichLink(_collectionRichLink);
            loadWebView(_collectionWebView);
            loadFormInput(_collectionFormMessage);
            loadFormResponse(_collectionFormResponse);
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final ConversationEntryContent _item_1;
                    final String _tmpEntryId;
                    _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                    final Message.ConversationEntryMessageType _tmpMessageType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfMessageType);
                    // messageType must be one of the five names parseMessageType knows, otherwise
                    // the read fails with an exception.
                    _tmpMessageType = parseMessageType(_tmp);
                    final MessageFormat.FormatType _tmpFormatType;
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfFormatType);
                    // The formatType text is converted by MessageFormatConverter; any check of the
                    // text happens inside that converter.
                    _tmpFormatType = MessageFormatConverter.fromString(_tmp_1);
                    final String _tmpText;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null;
                    } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                    }
                    final String _tmpInReplyToMessageId;
                    if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
                        _tmpInReplyToMessageId = null;
                    } else {
                        _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
                    }
                    final MessageReason _tmpMessageReason;
                    // messageReason is optional; NULL gives a null reason without calling the
                    // parser.
                    if (_cursor.isNull(_cursorIndexOfMessageReason)) {
                        _tmpMessageReason = null;
                    } else {
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfMessageReason);
                        _tmpMessageReason = parseMessageReason(_tmp_2);
                    }
                    final MessageRecord _tmpMessage = new MessageRecord(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
                    final AttachmentRecord _tmpAttachment;
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
                    _tmpAttachment = _collectionAttachment.get(_tmpKey_1);
                    final ArrayList<DatabaseOptionItem> _tmpOptionItemList;
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
                    _tmpOptionItemList = _collectionOptionItems.get(_tmpKey_2);
                    final ArrayList<DatabaseOptionItem> _tmpChoiceOptionItemList;
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEntryId);
                    _tmpChoiceOptionItemList = _collectionChoicesOptionItems.get(_tmpKey_3);
                    final CarouselContent _tmpCarousel;
                    final String _tmpKey_4 = _cursor.getString(_cursorIndexOfEntryId);
                    _tmpCarousel = _collectionCarousel.get(_tmpKey_4);
                    final RichLinkRecord _tmpRichLink;
                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfEntryId);
                    _tmpRichLink = _collectionRichLink.get(_tmpKey_5);
                    final WebViewRecord _tmpWebView;
                    final String _tmpKey_6 = _cursor.getString(_cursorIndexOfEntryId);
                    _tmpWebView = _collectionWebView.get(_tmpKey_6);
                    final FormFormatWrapper _tmpFormMessage;
                    final String _tmpKey_7 = _cursor.getString(_cursorIndexOfEntryId);
                    _tmpFormMessage = _collectionFormMessage.get(_tmpKey_7);
                    final CompositeItemGroup _tmpFormResponse;
                    final String _tmpKey_8 = _cursor.getString(_cursorIndexOfEntryId);
                    _tmpFormResponse = _collectionFormResponse.get(_tmpKey_8);
                    // List-valued parts are never null, because each key got an empty list up
                    // front; the single-valued parts may be null.
                    _item_1 = new ConversationEntryContent(_tmpMessage,_tmpAttachment,_tmpOptionItemList,_tmpChoiceOptionItemList,_tmpCarousel,_tmpRichLink,_tmpWebView,_tmpFormMessage,_tmpFormResponse);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Finds messages whose inReplyToMessageId equals one of the keys and stores the full message
     * content under that key. A key no message replies to keeps null, and if several messages
     * reply to the same key the last row read wins.
     */
    private void loadReplyMessage(final ArrayMap<String, ConversationEntryContent> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each value is one message content, not a list.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadReplyMessage(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The filter is on inReplyToMessageId, so the keys here are ids being replied to, not ids
        // of the messages returned.
        _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            // The key column is located by name because it is the reply target, not the message's
            // own id.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Nested content is keyed by the reply's own entryId, column 0, since attachments and
            // other children belong to the reply message itself.
            final int _cursorIndexOfEntryId = 0;
            final ArrayMap<String, AttachmentRecord> _collectionAttachment = new ArrayMap<String, AttachmentRecord>();
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
            final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionChoicesOptionItems = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
            final ArrayMap<String, CarouselContent> _collectionCarousel = new ArrayMap<String, CarouselContent>();
            final ArrayMap<String, RichLinkRecord> _collectionRichLink = new ArrayMap<String, RichLinkRecord>();
            final ArrayMap<String, WebViewRecord> _collectionWebView = new ArrayMap<String, WebViewRecord>();
            final ArrayMap<String, FormFormatWrapper> _collectionFormMessage = new ArrayMap<String, FormFormatWrapper>();
            final ArrayMap<String, CompositeItemGroup> _collectionFormResponse = new ArrayMap<String, CompositeItemGroup>();
            // Collects the reply's own entryId into each nested map; list maps get an empty list
            // only the first time a key is seen.
            while (_cursor.moveToNext()) {
                _collectionAttachment.put(_cursor.getString(_cursorIndexOfEntryId), null);
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEntryId);
                if (!_collectionOptionItems.containsKey(_tmpKey_1)) {
                    _collectionOptionItems.put(_tmpKey_1, new ArrayList<DatabaseOptionItem>());
                }
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEntryId);
                if (!_collectionChoicesOptionItems.containsKey(_tmpKey_2)) {
                    _collectionChoicesOptionItems.put(_tmpKey_2, new ArrayList<DatabaseOptionItem>());
                }
                _collectionCarousel.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _collectionRichLink.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _collectionWebView.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _collectionFormMessage.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _collectionFormResponse.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            _cursor.moveToPosition(-1);
            // Same eight nested loaders as loadMessage, so a reply carries the same kinds of
            // content as a top-level message.
            loadAttachment(_collectionAttachment);
            loadOptionItem(_collectionOptionItems);
            loadChoicesOptionItem(_collectionChoicesOptionItems);
            loadCarousel(_collectionCarousel);
            loadRichLink(_collectionRichLink);
            loadWebView(_collectionWebView);
            loadFormInput(_collectionFormMessage);
            loadFormResponse(_collectionFormResponse);
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // SQL's IN never matches NULL, so in practice every row has a key; the null check
                // still comes before the map lookup.
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                }
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final String _tmpEntryId = _cursor.getString(0);
                    final Message.ConversationEntryMessageType _tmpMessageType = parseMessageType(_cursor.getString(1));
                    final MessageFormat.FormatType _tmpFormatType = MessageFormatConverter.fromString(_cursor.getString(2));
                    final String _tmpText = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final String _tmpInReplyToMessageId = _cursor.isNull(4) ? null : _cursor.getString(4);
                    // Parsed only when non-NULL; any other reason name throws.
                    final MessageReason _tmpMessageReason = _cursor.isNull(5) ? null : parseMessageReason(_cursor.getString(5));
                    final MessageRecord _tmpMessage = new MessageRecord(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
                    final AttachmentRecord _tmpAttachment = _collectionAttachment.get(_cursor.getString(_cursorIndexOfEntryId));
                    final ArrayList<DatabaseOptionItem> _tmpOptionItemList = _collectionOptionItems.get(_cursor.getString(_cursorIndexOfEntryId));
                    final ArrayList<DatabaseOptionItem> _tmpChoiceOptionItemList = _collectionChoicesOptionItems.get(_cursor.getString(_cursorIndexOfEntryId));
                    final CarouselContent _tmpCarousel = _collectionCarousel.get(_cursor.getString(_cursorIndexOfEntryId));
                    final RichLinkRecord _tmpRichLink = _collectionRichLink.get(_cursor.getString(_cursorIndexOfEntryId));
                    final WebViewRecord _tmpWebView = _collectionWebView.get(_cursor.getString(_cursorIndexOfEntryId));
                    final FormFormatWrapper _tmpFormMessage = _collectionFormMessage.get(_cursor.getString(_cursorIndexOfEntryId));
                    final CompositeItemGroup _tmpFormResponse = _collectionFormResponse.get(_cursor.getString(_cursorIndexOfEntryId));
                    // Stored under the replied-to id: with two replies to the same message, the
                    // value left is whichever row came last.
                    _map.put(_tmpKey, new ConversationEntryContent(_tmpMessage,_tmpAttachment,_tmpOptionItemList,_tmpChoiceOptionItemList,_tmpCarousel,_tmpRichLink,_tmpWebView,_tmpFormMessage,_tmpFormResponse));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * One attachment per parent entry: rows are matched on parentEntryId and a later row for the
     * same parent replaces an earlier one.
     */
    private void loadAttachment(final ArrayMap<String, AttachmentRecord> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // false because each value is a single attachment.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadAttachment(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // false: a single pass over the rows is enough here.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The key position is found by name even though the SELECT places it at 4; a result
            // without that column leaves the map unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfMimeType = 2;
            final int _cursorIndexOfUrl = 3;
            final int _cursorIndexOfParentEntryId = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final AttachmentRecord _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpMimeType;
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                    final String _tmpUrl;
                    // url is the only column here read with a NULL check; id, name, mimeType and
                    // parentEntryId are read directly.
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    _item_1 = new AttachmentRecord(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Collects every attachment of each parent into that parent's list, keeping all rows instead
     * of only the last one as loadAttachment does.
     */
    private void loadAttachmentList(final ArrayMap<String, ArrayList<AttachmentRecord>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                loadAttachmentList(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Getting the list doubles as the membership test: a parent not in this map gives
                // null and its row is skipped.
                final ArrayList<AttachmentRecord> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpId = _cursor.getString(0);
                    final String _tmpName = _cursor.getString(1);
                    final String _tmpMimeType = _cursor.getString(2);
                    final String _tmpUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final String _tmpParentEntryId = _cursor.getString(4);
                    // Appended in cursor order; the query has no ORDER BY, so list order is
                    // whatever SQLite returns.
                    _tmpRelation.add(new AttachmentRecord(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends every option item whose parentId is a key to that key's list. Lists follow cursor
     * order; sortId is stored on each item but not used for sorting here.
     */
    private void loadOptionItem(final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                loadOptionItem(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfOptionId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfSortId = 3;
            final int _cursorIndexOfOptionValue = 4;
            final int _cursorIndexOfParentId = 5;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // A null list means this parentId was not requested, so the row is skipped.
                final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DatabaseOptionItem _item_1;
                    final String _tmpOptionId;
                    _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final MessageFormat.FormatType _tmpType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfType);
                    // The type column goes through MessageFormatConverter rather than one of the
                    // switch parsers below.
                    _tmpType = MessageFormatConverter.fromString(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
                    final String _tmpOptionValue;
                    if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                        _tmpOptionValue = null;
                    } else {
                        _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
                    }
                    final String _tmpParentId;
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                    // optionId, type, sortId and parentId are read without NULL checks; title and
                    // optionValue may be NULL.
                    _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Like loadOptionItem, but an item belongs to an entry when the choices-response table links
     * that entryId to the item's optionId.
     */
    private void loadChoicesOptionItem(final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                loadChoicesOptionItem(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Inner join on optionId, so a junction row whose optionId has no option item adds
        // nothing. The junction entryId is appended as an extra column to identify the owning
        // entry.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // 6 is the appended junction entryId, after the six option-item columns.
            final int _itemKeyIndex = 6;
            final int _cursorIndexOfOptionId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfSortId = 3;
            final int _cursorIndexOfOptionValue = 4;
            final int _cursorIndexOfParentId = 5;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DatabaseOptionItem _item_1;
                    final String _tmpOptionId;
                    _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final MessageFormat.FormatType _tmpType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfType);
                    _tmpType = MessageFormatConverter.fromString(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
                    final String _tmpOptionValue;
                    if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                        _tmpOptionValue = null;
                    } else {
                        _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
                    }
                    final String _tmpParentId;
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                    _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
                    // An item linked to several entries is added to each entry's list as a
                    // separate object.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds a carousel for each parent entry that has a carousel row, holding its interactive
     * items and every attachment stored under the same parentEntryId.
     */
    private void loadCarousel(final ArrayMap<String, CarouselContent> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadCarousel(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only parentEntryId is selected, because the carousel record holds nothing else; the rest
        // comes from the nested loaders.
        _stringBuilder.append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true because this cursor is walked twice.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final ArrayMap<String, ArrayList<ItemWithInteractionsContent>> _collectionItems = new ArrayMap<String, ArrayList<ItemWithInteractionsContent>>();
            final ArrayMap<String, ArrayList<AttachmentRecord>> _collectionAttachmentLists = new ArrayMap<String, ArrayList<AttachmentRecord>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
                if (!_collectionItems.containsKey(_tmpKey)) {
                    _collectionItems.put(_tmpKey, new ArrayList<ItemWithInteractionsContent>());
                }
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
                if (!_collectionAttachmentLists.containsKey(_tmpKey_1)) {
                    _collectionAttachmentLists.put(_tmpKey_1, new ArrayList<AttachmentRecord>());
                }
            }
            _cursor.moveToPosition(-1);
            // Items and attachment lists are both keyed by the carousel's parentEntryId and loaded
            // before the building loop.
            loadItemWithInteractions(_collectionItems);
            // Uses the list form of the attachment loader, so a carousel keeps every attachment of
            // its parent, not just one.
            loadAttachmentList(_collectionAttachmentLists);
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final CarouselContent _item_1;
                    final CarouselRecord _tmpCarousel;
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    _tmpCarousel = new CarouselRecord(_tmpParentEntryId);
                    final ArrayList<ItemWithInteractionsContent> _tmpItems;
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
                    _tmpItems = _collectionItems.get(_tmpKey_2);
                    final ArrayList<AttachmentRecord> _tmpAttachmentLists;
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfParentEntryId);
                    _tmpAttachmentLists = _collectionAttachmentLists.get(_tmpKey_3);
                    // Both lists are never null for a carousel that was found, since every key got
                    // an empty list in the first pass.
                    _item_1 = new CarouselContent(_tmpCarousel,_tmpItems,_tmpAttachmentLists);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends one item per matching row to its parent's list, each with the option items found for
     * its numeric itemId.
     */
    private void loadItemWithInteractions(final ArrayMap<String, ArrayList<ItemWithInteractionsContent>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                loadItemWithInteractions(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true because the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final LongSparseArray<ArrayList<DatabaseOptionItem>> _collectionOptionItems = new LongSparseArray<ArrayList<DatabaseOptionItem>>();
            while (_cursor.moveToNext()) {
                // Column 4 is itemId, the long key for the nested option-item lookup.
                final long _tmpKey = _cursor.getLong(4);
                if (!_collectionOptionItems.containsKey(_tmpKey)) {
                    _collectionOptionItems.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
                }
            }
            _cursor.moveToPosition(-1);
            // Must run before the building loop, since that loop reads the lists this call fills.
            loadItemOptionItem(_collectionOptionItems);
            while (_cursor.moveToNext()) {
                final ArrayList<ItemWithInteractionsContent> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpParentEntryId = _cursor.getString(0);
                    // title and imageId are read without NULL checks; only subTitle is treated as
                    // optional.
                    final String _tmpTitle = _cursor.getString(1);
                    final String _tmpSubTitle = _cursor.isNull(2) ? null : _cursor.getString(2);
                    final String _tmpImageId = _cursor.getString(3);
                    final long _tmpItemId = _cursor.getLong(4);
                    final ItemRecord _tmpItem = new ItemRecord(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId);
                    // Every itemId got an empty list, so this is never null for a row that reaches
                    // here.
                    final ArrayList<DatabaseOptionItem> _tmpOptionItems = _collectionOptionItems.get(_cursor.getLong(4));
                    _tmpRelation.add(new ItemWithInteractionsContent(_tmpItem,_tmpOptionItems));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * One rich link per parent; a later row replaces an earlier one, and only description may be
     * NULL.
     */
    private void loadRichLink(final ArrayMap<String, RichLinkRecord> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each value is a single rich link.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadRichLink(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // A result without parentEntryId leaves the map unchanged; the finally block still
            // closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfImageId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfUrl = 2;
            final int _cursorIndexOfAssetUrl = 3;
            final int _cursorIndexOfMimeType = 4;
            final int _cursorIndexOfDescription = 5;
            final int _cursorIndexOfName = 6;
            final int _cursorIndexOfParentEntryId = 7;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final RichLinkRecord _item_1;
                    final String _tmpImageId;
                    _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    final String _tmpUrl;
                    // url and assetUrl are kept as plain text here, unlike the web view loader,
                    // which parses its URLs.
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    final String _tmpAssetUrl;
                    _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
                    final String _tmpMimeType;
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    _item_1 = new RichLinkRecord(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * One web view per parent. url and formattedUrl are parsed into URL objects and the two
     * parameter columns into maps by helper parsers.
     */
    private void loadWebView(final ArrayMap<String, WebViewRecord> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each value is a single web view.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadWebView(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfUrl = 2;
            final int _cursorIndexOfQueryParams = 3;
            final int _cursorIndexOfPathParams = 4;
            final int _cursorIndexOfParentEntryId = 5;
            final int _cursorIndexOfFormattedUrl = 6;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final WebViewRecord _item_1;
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpTitle;
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    // A NULL url column hands null to UrlParser; what that parser returns for null
                    // is what the record stores.
                    final URL _tmpUrl = UrlParser.parse(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
                    // queryParams and pathParams are passed to StringMapParser without a NULL
                    // check.
                    final Map _tmpQueryParams = StringMapParser.parse(_cursor.getString(_cursorIndexOfQueryParams));
                    final Map _tmpPathParams = StringMapParser.parse(_cursor.getString(_cursorIndexOfPathParams));
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    final URL _tmpFormattedUrl = UrlParser.parse(_cursor.isNull(_cursorIndexOfFormattedUrl) ? null : _cursor.getString(_cursorIndexOfFormattedUrl));
                    // A later row for the same parent replaces the earlier web view.
                    _item_1 = new WebViewRecord(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds each form's title and message and attaches its input sections; a parent with no form
     * row keeps null.
     */
    private void loadFormInput(final ArrayMap<String, FormFormatWrapper> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each value is a single form.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadFormInput(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true because the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfFormTitle = 1;
            final int _cursorIndexOfMessage = 2;
            final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _collectionSingleInputSections = new ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
                if (!_collectionSingleInputSections.containsKey(_tmpKey)) {
                    _collectionSingleInputSections.put(_tmpKey, new ArrayList<DatabaseSingleInputSectionWithRelated>());
                }
            }
            _cursor.moveToPosition(-1);
            // Sections are keyed by the same parentEntryId as the form and must be loaded before
            // the forms are built.
            loadSingleInputSection(_collectionSingleInputSections);
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final FormFormatWrapper _item_1;
                    final ParentEntryForm _tmpFormText;
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    final String _tmpFormTitle;
                    _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
                    final String _tmpMessage;
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                    // formTitle and message are read without NULL checks.
                    _tmpFormText = new ParentEntryForm(_tmpParentEntryId,_tmpFormTitle,_tmpMessage);
                    final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpSingleInputSections;
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
                    _tmpSingleInputSections = _collectionSingleInputSections.get(_tmpKey_1);
                    // The section list is never null here, because every parent key got an empty
                    // list in the first pass.
                    _item_1 = new FormFormatWrapper(_tmpFormText,_tmpSingleInputSections);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds a form result for each parent: the result row plus its submitted values, record
     * results and errors, each list keyed by parentEntryId.
     */
    private void loadFormResponse(final ArrayMap<String, CompositeItemGroup> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each value is one form result.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadFormResponse(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true because the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfResultType = 1;
            final int _cursorIndexOfFormTitle = 2;
            final ArrayMap<String, ArrayList<InputValueContent>> _collectionValues = new ArrayMap<String, ArrayList<InputValueContent>>();
            final ArrayMap<String, ArrayList<RecordResultModel>> _collectionRecordResults = new ArrayMap<String, ArrayList<RecordResultModel>>();
            final ArrayMap<String, ArrayList<FormErrorModel>> _collectionErrors = new ArrayMap<String, ArrayList<FormErrorModel>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
                if (!_collectionValues.containsKey(_tmpKey)) {
                    _collectionValues.put(_tmpKey, new ArrayList<InputValueContent>());
                }
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
                if (!_collectionRecordResults.containsKey(_tmpKey_1)) {
                    _collectionRecordResults.put(_tmpKey_1, new ArrayList<RecordResultModel>());
                }
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
                if (!_collectionErrors.containsKey(_tmpKey_2)) {
                    _collectionErrors.put(_tmpKey_2, new ArrayList<FormErrorModel>());
                }
            }
            _cursor.moveToPosition(-1);
            // The three nested loaders fill the lists created in the first pass; each runs its own
            // query inside the caller's transaction.
            loadInputValue(_collectionValues);
            loadRecordResult(_collectionRecordResults);
            loadFormError(_collectionErrors);
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final CompositeItemGroup _item_1;
                    final FormResultData _tmpResultRoot;
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    final FormResult.FormResultType _tmpResultType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfResultType);
                    // resultType must be one of three names; only formTitle may be NULL.
                    _tmpResultType = parseFormResultType(_tmp);
                    final String _tmpFormTitle;
                    if (_cursor.isNull(_cursorIndexOfFormTitle)) {
                        _tmpFormTitle = null;
                    } else {
                        _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
                    }
                    _tmpResultRoot = new FormResultData(_tmpParentEntryId,_tmpResultType,_tmpFormTitle);
                    final ArrayList<InputValueContent> _tmpValues;
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
                    _tmpValues = _collectionValues.get(_tmpKey_1);
                    final ArrayList<RecordResultModel> _tmpRecordResults;
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
                    _tmpRecordResults = _collectionRecordResults.get(_tmpKey_2);
                    final ArrayList<FormErrorModel> _tmpErrors;
                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfParentEntryId);
                    _tmpErrors = _collectionErrors.get(_tmpKey_3);
                    // All three lists are present, possibly empty, for any parent whose result row
                    // was found.
                    _item_1 = new CompositeItemGroup(_tmpResultRoot,_tmpValues,_tmpRecordResults,_tmpErrors);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends each error row to its parent's list. errorCode is kept as text and may be NULL;
     * errorMessage is read without a NULL check.
     */
    private void loadFormError(final ArrayMap<String, ArrayList<FormErrorModel>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                loadFormError(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfErrorType = 1;
            final int _cursorIndexOfErrorMessage = 2;
            final int _cursorIndexOfErrorCode = 3;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FormErrorModel> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FormErrorModel _item_1;
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    final FormError.ErrorType _tmpErrorType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfErrorType);
                    // errorType must be one of four names parseFormErrorType accepts.
                    _tmpErrorType = parseFormErrorType(_tmp);
                    final String _tmpErrorMessage;
                    _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                    final String _tmpErrorCode;
                    if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                        _tmpErrorCode = null;
                    } else {
                        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
                    }
                    _item_1 = new FormErrorModel(_tmpParentEntryId,_tmpErrorType,_tmpErrorMessage,_tmpErrorCode);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends each submitted value to its parent's list, together with the option items selected
     * for it, looked up by the value's numeric id.
     */
    private void loadInputValue(final ArrayMap<String, ArrayList<InputValueContent>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                loadInputValue(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true because the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfInputValueType = 1;
            final int _cursorIndexOfInputValueId = 2;
            final int _cursorIndexOfInputValueLabel = 3;
            final int _cursorIndexOfValueType = 4;
            final int _cursorIndexOfValue = 5;
            final int _cursorIndexOfId = 6;
            final LongSparseArray<ArrayList<DatabaseOptionItem>> _collectionOptionItems = new LongSparseArray<ArrayList<DatabaseOptionItem>>();
            while (_cursor.moveToNext()) {
                // Column 6 is the value's row id, the key for the selection cross-reference
                // lookup.
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionOptionItems.containsKey(_tmpKey)) {
                    _collectionOptionItems.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
                }
            }
            _cursor.moveToPosition(-1);
            // Must finish before the building loop reads the selected option lists.
            loadSelectInputsOptionItem(_collectionOptionItems);
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<InputValueContent> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final InputValueContent _item_1;
                    final InputValueModel _tmpInputValue;
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    final InputValue.InputValueType _tmpInputValueType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfInputValueType);
                    // inputValueType must be one of two names; the column is read without a NULL
                    // check.
                    _tmpInputValueType = parseInputValueType(_tmp);
                    final String _tmpInputValueId;
                    _tmpInputValueId = _cursor.getString(_cursorIndexOfInputValueId);
                    final String _tmpInputValueLabel;
                    if (_cursor.isNull(_cursorIndexOfInputValueLabel)) {
                        _tmpInputValueLabel = null;
                    } else {
                        _tmpInputValueLabel = _cursor.getString(_cursorIndexOfInputValueLabel);
                    }
                    final Value.ValueType _tmpValueType;
                    if (_cursor.isNull(_cursorIndexOfValueType)) {
                        _tmpValueType = null;
                    } else {
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfValueType);
                        // valueType is optional; when present it must be one of six names
                        // parseValueType handles.
                        _tmpValueType = parseValueType(_tmp_1);
                    }
                    final String _tmpValue;
                    if (_cursor.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getString(_cursorIndexOfValue);
                    }
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _tmpInputValue = new InputValueModel(_tmpParentEntryId,_tmpInputValueType,_tmpInputValueId,_tmpInputValueLabel,_tmpValueType,_tmpValue,_tmpId);
                    final ArrayList<DatabaseOptionItem> _tmpSelectedOptionItems;
                    // Never null for a row reaching here, since every id got an empty list in the
                    // first pass.
                    _tmpSelectedOptionItems = _collectionOptionItems.get(_cursor.getLong(_cursorIndexOfId));
                    _item_1 = new InputValueContent(_tmpInputValue,_tmpSelectedOptionItems);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * For each itemId key, collects the option items that share a parentId with the item's
     * cross-reference rows; keys are long values bound in ascending order.
     */
    private void loadItemOptionItem(final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                loadItemOptionItem(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The join matches on parentId, so every option item under that parent is attached to each
        // item linked to it.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i=0 ; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // 6 is the appended junction itemId, after the six option-item columns.
            final int _itemKeyIndex = 6;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final String _tmpOptionId = _cursor.getString(0);
                    final String _tmpTitle = _cursor.isNull(1) ? null : _cursor.getString(1);
                    final MessageFormat.FormatType _tmpType = MessageFormatConverter.fromString(_cursor.getString(2));
                    final int _tmpSortId = _cursor.getInt(3);
                    final String _tmpOptionValue = _cursor.isNull(4) ? null : _cursor.getString(4);
                    final String _tmpParentId = _cursor.getString(5);
                    // Appended in cursor order; sortId is carried on the item but not used to
                    // order the list.
                    _tmpRelation.add(new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Keyed by section id: collects option items through the form cross-reference table, matched
     * on parentId, into each section's list.
     */
    private void loadFormOptionItem(final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                loadFormOptionItem(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Like the item lookup, the join is on parentId, so a section receives every option item
        // stored under its linked parent.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i=0 ; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // 6 is the appended junction parentSectionId.
            final int _itemKeyIndex = 6;
            final int _cursorIndexOfOptionId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfSortId = 3;
            final int _cursorIndexOfOptionValue = 4;
            final int _cursorIndexOfParentId = 5;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DatabaseOptionItem _item_1;
                    final String _tmpOptionId;
                    _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final MessageFormat.FormatType _tmpType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfType);
                    _tmpType = MessageFormatConverter.fromString(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
                    final String _tmpOptionValue;
                    if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                        _tmpOptionValue = null;
                    } else {
                        _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
                    }
                    final String _tmpParentId;
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                    _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Keyed by input value id: collects the option items recorded as selected for each value
     * through the selection cross-reference table, matched on optionId.
     */
    private void loadSelectInputsOptionItem(final LongSparseArray<ArrayList<DatabaseOptionItem>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                loadSelectInputsOptionItem(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Joined on optionId, so only option items named by a selection row are returned, unlike
        // the parentId joins of the item and form lookups.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i=0 ; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // 6 is the appended junction id, the input value's id.
            final int _itemKeyIndex = 6;
            final int _cursorIndexOfOptionId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfSortId = 3;
            final int _cursorIndexOfOptionValue = 4;
            final int _cursorIndexOfParentId = 5;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DatabaseOptionItem _item_1;
                    final String _tmpOptionId;
                    _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final MessageFormat.FormatType _tmpType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfType);
                    _tmpType = MessageFormatConverter.fromString(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
                    final String _tmpOptionValue;
                    if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                        _tmpOptionValue = null;
                    } else {
                        _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
                    }
                    final String _tmpParentId;
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                    _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends each record result to its parent's list; isCreated becomes true for any non-zero
     * value and resultMessage may be NULL.
     */
    private void loadRecordResult(final ArrayMap<String, ArrayList<RecordResultModel>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                loadRecordResult(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfRecordReferenceId = 1;
            final int _cursorIndexOfIsCreated = 2;
            final int _cursorIndexOfResultMessage = 3;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<RecordResultModel> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final RecordResultModel _item_1;
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    final String _tmpRecordReferenceId;
                    // recordReferenceId is read without a NULL check.
                    _tmpRecordReferenceId = _cursor.getString(_cursorIndexOfRecordReferenceId);
                    final boolean _tmpIsCreated;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsCreated);
                    _tmpIsCreated = _tmp != 0;
                    final String _tmpResultMessage;
                    if (_cursor.isNull(_cursorIndexOfResultMessage)) {
                        _tmpResultMessage = null;
                    } else {
                        _tmpResultMessage = _cursor.getString(_cursorIndexOfResultMessage);
                    }
                    _item_1 = new RecordResultModel(_tmpParentEntryId,_tmpRecordReferenceId,_tmpIsCreated,_tmpResultMessage);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * One routing result per parent; a later row for the same parent replaces the earlier one.
     */
    private void loadRoutingResult(final ArrayMap<String, RoutingResultRecord> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each value is a single routing result.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadRoutingResult(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpId = _cursor.getString(0);
                    final String _tmpRecordId = _cursor.getString(1);
                    // failureType and routingType must match the names their parsers accept;
                    // failureReason is read without a NULL check.
                    final RoutingFailureType _tmpFailureType = parseRoutingFailureType(_cursor.getString(2));
                    final RoutingType _tmpRoutingType = parseRoutingType(_cursor.getString(3));
                    final String _tmpFailureReason = _cursor.getString(4);
                    final String _tmpParentEntryId = _cursor.getString(5);
                    final EstimatedWaitTime _tmpEstimatedWaitTime;
                    // The wait-time object exists only when at least one of its two columns is
                    // set. For example, isEWTRequested 1 with no seconds gives a requested flag of
                    // true and a null wait time.
                    if (_cursor.isNull(6) && _cursor.isNull(7)) {
                        _tmpEstimatedWaitTime = null;
                    } else {
                        final Integer _tmp;
                        if (_cursor.isNull(6)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(6);
                        }
                        // Kept as a nullable Boolean so a NULL column stays distinct from false.
                        final Boolean _tmpIsEWTRequested = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        final Integer _tmpWaitTimeInSeconds = _cursor.isNull(7) ? null : Integer.valueOf(_cursor.getInt(7));
                        _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpWaitTimeInSeconds);
                    }
                    // Constructor order puts the wait time before parentEntryId, unlike the column
                    // order of the SELECT.
                    _map.put(_tmpKey, new RoutingResultRecord(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * One routing work result per parent; a later row replaces an earlier one.
     */
    private void loadRoutingWorkResult(final ArrayMap<String, RoutingWorkResultRecord> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each value is a single work result.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadRoutingWorkResult(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpId = _cursor.getString(0);
                    // workType must be one of the four names parseRoutingWorkType accepts.
                    final RoutingWorkType _tmpWorkType = parseRoutingWorkType(_cursor.getString(1));
                    final String _tmpParentEntryId = _cursor.getString(2);
                    _map.put(_tmpKey, new RoutingWorkResultRecord(_tmpId,_tmpWorkType,_tmpParentEntryId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Records only the id and parent of each unknown entry row; one per parent, last row winning.
     */
    private void loadUnknownEntry(final ArrayMap<String, UnknownEntryRecord> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each value is a single record.
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                loadUnknownEntry(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpId = _cursor.getString(0);
                    final String _tmpParentEntryId = _cursor.getString(1);
                    _map.put(_tmpKey, new UnknownEntryRecord(_tmpId,_tmpParentEntryId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Keyed by section id: builds the select input of each section together with its option list;
     * a section without a select input keeps null.
     */
    private void loadSelectInput(final LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // false because each value is a single select input with its options.
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                loadSelectInput(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i=0 ; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // true because the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentSectionId = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfLabel = 2;
            final int _cursorIndexOfHintText = 3;
            final int _cursorIndexOfRequired = 4;
            final int _cursorIndexOfMultipleSelection = 5;
            final int _cursorIndexOfSelectedOptionIndex = 6;
            final int _cursorIndexOfInputType = 7;
            final LongSparseArray<ArrayList<DatabaseOptionItem>> _collectionOptions = new LongSparseArray<ArrayList<DatabaseOptionItem>>();
            while (_cursor.moveToNext()) {
                // The option lists are keyed by parentSectionId, the same value as the map key.
                final long _tmpKey = _cursor.getLong(_cursorIndexOfParentSectionId);
                if (!_collectionOptions.containsKey(_tmpKey)) {
                    _collectionOptions.put(_tmpKey, new ArrayList<DatabaseOptionItem>());
                }
            }
            _cursor.moveToPosition(-1);
            // Loads the option lists before the inputs that hold them are built.
            loadFormOptionItem(_collectionOptions);
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _item_1;
                    final FormInput.DatabaseSelectInput _tmpInput;
                    final long _tmpParentSectionId;
                    _tmpParentSectionId = _cursor.getLong(_cursorIndexOfParentSectionId);
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpLabel;
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    final String _tmpHintText;
                    if (_cursor.isNull(_cursorIndexOfHintText)) {
                        _tmpHintText = null;
                    } else {
                        _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
                    }
                    final Boolean _tmpRequired;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfRequired)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfRequired);
                    }
                    // required is tri-state: NULL stays null, 0 is false and any other value true.
                    _tmpRequired = _tmp == null ? null : _tmp != 0;
                    final boolean _tmpMultipleSelection;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfMultipleSelection);
                    // multipleSelection is read as a plain boolean without a NULL check.
                    _tmpMultipleSelection = _tmp_1 != 0;
                    final Integer _tmpSelectedOptionIndex;
                    if (_cursor.isNull(_cursorIndexOfSelectedOptionIndex)) {
                        _tmpSelectedOptionIndex = null;
                    } else {
                        _tmpSelectedOptionIndex = _cursor.getInt(_cursorIndexOfSelectedOptionIndex);
                    }
                    final Input.InputType _tmpInputType;
                    final String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfInputType);
                    _tmpInputType = parseInputType(_tmp_2);
                    _tmpInput = new FormInput.DatabaseSelectInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpMultipleSelection,_tmpSelectedOptionIndex,_tmpInputType);
                    final ArrayList<DatabaseOptionItem> _tmpOptionsList;
                    _tmpOptionsList = _collectionOptions.get(_cursor.getLong(_cursorIndexOfParentSectionId));
                    _item_1 = new FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated(_tmpInput,_tmpOptionsList);
                    // A later row for the same section replaces the earlier select input.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds the date-picker input of each section id key; the four date fields are optional text.
     */
    private void loadDatePickerInput(final LongSparseArray<FormInput.SimpleInput> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                // false because each value is a single input.
                loadDatePickerInput(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i=0 ; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentSectionId = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfLabel = 2;
            final int _cursorIndexOfHintText = 3;
            final int _cursorIndexOfRequired = 4;
            final int _cursorIndexOfDateFormat = 5;
            final int _cursorIndexOfStartDate = 6;
            final int _cursorIndexOfMinimumDate = 7;
            final int _cursorIndexOfMaximumDate = 8;
            final int _cursorIndexOfInputType = 9;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final FormInput.SimpleInput _item_1;
                    final long _tmpParentSectionId;
                    _tmpParentSectionId = _cursor.getLong(_cursorIndexOfParentSectionId);
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpLabel;
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    final String _tmpHintText;
                    if (_cursor.isNull(_cursorIndexOfHintText)) {
                        _tmpHintText = null;
                    } else {
                        _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
                    }
                    final Boolean _tmpRequired;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfRequired)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfRequired);
                    }
                    // Same tri-state rule for required as in the select input loader.
                    _tmpRequired = _tmp == null ? null : _tmp != 0;
                    final String _tmpDateFormat;
                    if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                        _tmpDateFormat = null;
                    } else {
                        _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                    }
                    final String _tmpStartDate;
                    if (_cursor.isNull(_cursorIndexOfStartDate)) {
                        _tmpStartDate = null;
                    } else {
                        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                    }
                    final String _tmpMinimumDate;
                    if (_cursor.isNull(_cursorIndexOfMinimumDate)) {
                        _tmpMinimumDate = null;
                    } else {
                        _tmpMinimumDate = _cursor.getString(_cursorIndexOfMinimumDate);
                    }
                    final String _tmpMaximumDate;
                    if (_cursor.isNull(_cursorIndexOfMaximumDate)) {
                        _tmpMaximumDate = null;
                    } else {
                        _tmpMaximumDate = _cursor.getString(_cursorIndexOfMaximumDate);
                    }
                    final Input.InputType _tmpInputType;
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfInputType);
                    // inputType is read without a NULL check and must be one of the four names
                    // parseInputType accepts.
                    _tmpInputType = parseInputType(_tmp_1);
                    _item_1 = new FormInput.SimpleInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpDateFormat,_tmpStartDate,_tmpMinimumDate,_tmpMaximumDate,_tmpInputType);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Builds the text input of each section id. Most columns are optional, and each enum-valued
     * column is parsed only when it is non-NULL.
     */
    private void loadTextInput(final LongSparseArray<FormInput.DatabaseTextInput> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                // false because each value is a single input.
                loadTextInput(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i=0 ; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentSectionId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentSectionId = 0;
            final int _cursorIndexOfId = 1;
            final int _cursorIndexOfLabel = 2;
            final int _cursorIndexOfHintText = 3;
            final int _cursorIndexOfRequired = 4;
            final int _cursorIndexOfTextInputType = 5;
            final int _cursorIndexOfPlaceholder = 6;
            final int _cursorIndexOfPrefixText = 7;
            final int _cursorIndexOfMaximumCharacterCount = 8;
            final int _cursorIndexOfTextContentType = 9;
            final int _cursorIndexOfKeyboardType = 10;
            final int _cursorIndexOfInputType = 11;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final FormInput.DatabaseTextInput _item_1;
                    final long _tmpParentSectionId;
                    _tmpParentSectionId = _cursor.getLong(_cursorIndexOfParentSectionId);
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpLabel;
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                    final String _tmpHintText;
                    if (_cursor.isNull(_cursorIndexOfHintText)) {
                        _tmpHintText = null;
                    } else {
                        _tmpHintText = _cursor.getString(_cursorIndexOfHintText);
                    }
                    final Boolean _tmpRequired;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfRequired)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfRequired);
                    }
                    // NULL stays null, 0 is false, anything else true.
                    _tmpRequired = _tmp == null ? null : _tmp != 0;
                    final Input.TextInput.TextInputType _tmpTextInputType;
                    if (_cursor.isNull(_cursorIndexOfTextInputType)) {
                        _tmpTextInputType = null;
                    } else {
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfTextInputType);
                        _tmpTextInputType = parseTextInputType(_tmp_1);
                    }
                    final String _tmpPlaceholder;
                    if (_cursor.isNull(_cursorIndexOfPlaceholder)) {
                        _tmpPlaceholder = null;
                    } else {
                        _tmpPlaceholder = _cursor.getString(_cursorIndexOfPlaceholder);
                    }
                    final String _tmpPrefixText;
                    if (_cursor.isNull(_cursorIndexOfPrefixText)) {
                        _tmpPrefixText = null;
                    } else {
                        _tmpPrefixText = _cursor.getString(_cursorIndexOfPrefixText);
                    }
                    // maximumCharacterCount fills the length limit; NULL means no stored limit
                    // value.
                    final Integer _tmpMaxLength;
                    if (_cursor.isNull(_cursorIndexOfMaximumCharacterCount)) {
                        _tmpMaxLength = null;
                    } else {
                        _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaximumCharacterCount);
                    }
                    final Input.TextInput.TextContentType _tmpTextContentType;
                    if (_cursor.isNull(_cursorIndexOfTextContentType)) {
                        _tmpTextContentType = null;
                    } else {
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfTextContentType);
                        _tmpTextContentType = parseTextContentType(_tmp_2);
                    }
                    final Input.TextInput.TextKeyboardType _tmpKeyboardType;
                    if (_cursor.isNull(_cursorIndexOfKeyboardType)) {
                        _tmpKeyboardType = null;
                    } else {
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfKeyboardType);
                        _tmpKeyboardType = parseTextKeyboardType(_tmp_3);
                    }
                    final Input.InputType _tmpInputType;
                    final String _tmp_4;
                    _tmp_4 = _cursor.getString(_cursorIndexOfInputType);
                    _tmpInputType = parseInputType(_tmp_4);
                    _item_1 = new FormInput.DatabaseTextInput(_tmpParentSectionId,_tmpId,_tmpLabel,_tmpHintText,_tmpRequired,_tmpTextInputType,_tmpPlaceholder,_tmpPrefixText,_tmpMaxLength,_tmpTextContentType,_tmpKeyboardType,_tmpInputType);
                    // A later row for the same section replaces the earlier text input.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends each section row to its form's list, attaching whichever of the select, date-picker
     * and text inputs exist for the section's id; the others stay null.
     */
    private void loadSingleInputSection(final ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // true because the values are lists filled in place.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
                loadSingleInputSection(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // true because the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfNextSectionInputId = 1;
            final int _cursorIndexOfSubmitForm = 2;
            final int _cursorIndexOfSectionType = 3;
            final int _cursorIndexOfId = 4;
            final LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated> _collectionSingleInputSelect = new LongSparseArray<FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated>();
            final LongSparseArray<FormInput.SimpleInput> _collectionSingleInputSimple = new LongSparseArray<FormInput.SimpleInput>();
            final LongSparseArray<FormInput.DatabaseTextInput> _collectionSingleInputText = new LongSparseArray<FormInput.DatabaseTextInput>();
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Every section id goes into all three input maps; each loader fills only the ids
                // that have a row in its own table.
                _collectionSingleInputSelect.put(_tmpKey, null);
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _collectionSingleInputSimple.put(_tmpKey_1, null);
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                _collectionSingleInputText.put(_tmpKey_2, null);
            }
            _cursor.moveToPosition(-1);
            // The three input loaders query different tables keyed by parentSectionId and must all
            // finish before sections are built.
            loadSelectInput(_collectionSingleInputSelect);
            loadDatePickerInput(_collectionSingleInputSimple);
            loadTextInput(_collectionSingleInputText);
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<DatabaseSingleInputSectionWithRelated> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DatabaseSingleInputSectionWithRelated _item_1;
                    final InputSectionConfig _tmpConfig;
                    final String _tmpParentEntryId;
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    final String _tmpNextSectionInputId;
                    if (_cursor.isNull(_cursorIndexOfNextSectionInputId)) {
                        _tmpNextSectionInputId = null;
                    } else {
                        _tmpNextSectionInputId = _cursor.getString(_cursorIndexOfNextSectionInputId);
                    }
                    final Boolean _tmpSubmitForm;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfSubmitForm)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfSubmitForm);
                    }
                    // submitForm is tri-state: NULL stays null, 0 is false, anything else true.
                    _tmpSubmitForm = _tmp == null ? null : _tmp != 0;
                    final InputSection.SectionType _tmpSectionType;
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfSectionType);
                    // parseSectionType accepts a single name, so any other sectionType text aborts
                    // the read.
                    _tmpSectionType = parseSectionType(_tmp_1);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _tmpConfig = new InputSectionConfig(_tmpParentEntryId,_tmpNextSectionInputId,_tmpSubmitForm,_tmpSectionType,_tmpId);
                    final FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated _tmpInputSelect;
                    _tmpInputSelect = _collectionSingleInputSelect.get(_cursor.getLong(_cursorIndexOfId));
                    final FormInput.SimpleInput _tmpInputSimple;
                    _tmpInputSimple = _collectionSingleInputSimple.get(_cursor.getLong(_cursorIndexOfId));
                    final FormInput.DatabaseTextInput _tmpInputText;
                    _tmpInputText = _collectionSingleInputText.get(_cursor.getLong(_cursorIndexOfId));
                    // The three input parts are looked up by the section's own id, not by
                    // parentEntryId.
                    _item_1 = new DatabaseSingleInputSectionWithRelated(_tmpConfig,_tmpInputSelect,_tmpInputSimple,_tmpInputText);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps stored names back to constants. A name not listed throws IllegalArgumentException, and
     * a null argument throws NullPointerException, since switching on a null String does.
     */
    private Input.TextInput.TextInputType parseTextInputType(String _value) {
        switch (_value) {
            case "Singleline": return Input.TextInput.TextInputType.Singleline;
            case "Multiline": return Input.TextInput.TextInputType.Multiline;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Four accepted names. Used for the inputType column of all three input tables, which is read
     * without a NULL check.
     */
    private Input.InputType parseInputType(String _value) {
        switch (_value) {
            case "SelectInput": return Input.InputType.SelectInput;
            case "DatePickerInput": return Input.InputType.DatePickerInput;
            case "TextInput": return Input.InputType.TextInput;
            case "OptionPickerInput": return Input.InputType.OptionPickerInput;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Eleven accepted keyboard names; called only after the column has been checked for NULL.
     */
    private Input.TextInput.TextKeyboardType parseTextKeyboardType(String _value) {
        switch (_value) {
            case "Default": return Input.TextInput.TextKeyboardType.Default;
            case "AsciiCapable": return Input.TextInput.TextKeyboardType.AsciiCapable;
            case "NumbersAndPunctuation": return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
            case "URL": return Input.TextInput.TextKeyboardType.URL;
            case "NumberPad": return Input.TextInput.TextKeyboardType.NumberPad;
            case "PhonePad": return Input.TextInput.TextKeyboardType.PhonePad;
            case "NamePhonePad": return Input.TextInput.TextKeyboardType.NamePhonePad;
            case "EmailAddress": return Input.TextInput.TextKeyboardType.EmailAddress;
            case "DecimalPad": return Input.TextInput.TextKeyboardType.DecimalPad;
            case "Twitter": return Input.TextInput.TextKeyboardType.Twitter;
            case "WebSearch": return Input.TextInput.TextKeyboardType.WebSearch;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Five accepted message type names; an unknown one aborts loading the whole message tree.
     */
    private Message.ConversationEntryMessageType parseMessageType(String _value) {
        switch (_value) {
            case "StaticContentMessage": return Message.ConversationEntryMessageType.StaticContentMessage;
            case "ChoicesResponseMessage": return Message.ConversationEntryMessageType.ChoicesResponseMessage;
            case "ChoicesMessage": return Message.ConversationEntryMessageType.ChoicesMessage;
            case "FormMessage": return Message.ConversationEntryMessageType.FormMessage;
            case "FormResponseMessage": return Message.ConversationEntryMessageType.FormResponseMessage;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Matches names exactly and case-sensitively; called only for a non-NULL column.
     */
    private Input.TextInput.TextContentType parseTextContentType(String _value) {
        switch (_value) {
            case "Name": return Input.TextInput.TextContentType.Name;
            case "Nickname": return Input.TextInput.TextContentType.Nickname;
            case "NamePrefix": return Input.TextInput.TextContentType.NamePrefix;
            case "GivenName": return Input.TextInput.TextContentType.GivenName;
            case "MiddleName": return Input.TextInput.TextContentType.MiddleName;
            case "FamilyName": return Input.TextInput.TextContentType.FamilyName;
            case "NameSuffix": return Input.TextInput.TextContentType.NameSuffix;
            case "Username": return Input.TextInput.TextContentType.Username;
            case "Password": return Input.TextInput.TextContentType.Password;
            case "NewPassword": return Input.TextInput.TextContentType.NewPassword;
            case "OneTimeCode": return Input.TextInput.TextContentType.OneTimeCode;
            case "URL": return Input.TextInput.TextContentType.URL;
            case "OrganizationName": return Input.TextInput.TextContentType.OrganizationName;
            case "CreditCardNumber": return Input.TextInput.TextContentType.CreditCardNumber;
            case "JobTitle": return Input.TextInput.TextContentType.JobTitle;
            case "Location": return Input.TextInput.TextContentType.Location;
            case "FullStreetAddress": return Input.TextInput.TextContentType.FullStreetAddress;
            case "StreetAddressLine2": return Input.TextInput.TextContentType.StreetAddressLine2;
            case "AddressCity": return Input.TextInput.TextContentType.AddressCity;
            case "AddressState": return Input.TextInput.TextContentType.AddressState;
            case "StreetAddressLine1": return Input.TextInput.TextContentType.StreetAddressLine1;
            case "Sublocality": return Input.TextInput.TextContentType.Sublocality;
            case "AddressCityAndState": return Input.TextInput.TextContentType.AddressCityAndState;
            case "PostalCode": return Input.TextInput.TextContentType.PostalCode;
            case "CountryName": return Input.TextInput.TextContentType.CountryName;
            case "EmailAddress": return Input.TextInput.TextContentType.EmailAddress;
            case "TelephoneNumber": return Input.TextInput.TextContentType.TelephoneNumber;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Three accepted reason names; NULL columns never reach this method.
     */
    private MessageReason parseMessageReason(String _value) {
        switch (_value) {
            case "Consent": return MessageReason.Consent;
            case "AutomatedResponse": return MessageReason.AutomatedResponse;
            case "Unknown": return MessageReason.Unknown;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Four accepted work types; the column is passed in without a NULL check.
     */
    private RoutingWorkType parseRoutingWorkType(String _value) {
        switch (_value) {
            case "Accepted": return RoutingWorkType.Accepted;
            case "Assigned": return RoutingWorkType.Assigned;
            case "Declined": return RoutingWorkType.Declined;
            case "Closed": return RoutingWorkType.Closed;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Five accepted failure types, None among them as a stored name of its own.
     */
    private RoutingFailureType parseRoutingFailureType(String _value) {
        switch (_value) {
            case "SubmissionError": return RoutingFailureType.SubmissionError;
            case "Cancelled": return RoutingFailureType.Cancelled;
            case "RoutingError": return RoutingFailureType.RoutingError;
            case "Unknown": return RoutingFailureType.Unknown;
            case "None": return RoutingFailureType.None;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Exact inverse of entryTypeName for the ten constants, so any value the adapters write parses
     * back to the same constant.
     */
    private ConversationEntryType parseEntryType(String _value) {
        switch (_value) {
            case "TypingIndicator": return ConversationEntryType.TypingIndicator;
            case "UnknownEntry": return ConversationEntryType.UnknownEntry;
            case "RoutingResult": return ConversationEntryType.RoutingResult;
            case "ReadAcknowledgement": return ConversationEntryType.ReadAcknowledgement;
            case "TypingStoppedIndicator": return ConversationEntryType.TypingStoppedIndicator;
            case "TypingStartedIndicator": return ConversationEntryType.TypingStartedIndicator;
            case "ParticipantChanged": return ConversationEntryType.ParticipantChanged;
            case "DeliveryAcknowledgement": return ConversationEntryType.DeliveryAcknowledgement;
            case "RoutingWorkResult": return ConversationEntryType.RoutingWorkResult;
            case "Message": return ConversationEntryType.Message;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Used by all three writing adapters. Switching on a null enum throws NullPointerException,
     * and the default branch is reached only for a constant not listed here.
     */
    private String entryTypeName(ConversationEntryType _value) {
        switch (_value) {
            case TypingIndicator: return "TypingIndicator";
            case UnknownEntry: return "UnknownEntry";
            case RoutingResult: return "RoutingResult";
            case ReadAcknowledgement: return "ReadAcknowledgement";
            case TypingStoppedIndicator: return "TypingStoppedIndicator";
            case TypingStartedIndicator: return "TypingStartedIndicator";
            case ParticipantChanged: return "ParticipantChanged";
            case DeliveryAcknowledgement: return "DeliveryAcknowledgement";
            case RoutingWorkResult: return "RoutingWorkResult";
            case Message: return "Message";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Only SingleInputSection is accepted; any other stored name makes the read fail.
     */
    private InputSection.SectionType parseSectionType(String _value) {
        switch (_value) {
            case "SingleInputSection": return InputSection.SectionType.SingleInputSection;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Two accepted routing types; anything else throws.
     */
    private RoutingType parseRoutingType(String _value) {
        switch (_value) {
            case "Initial": return RoutingType.Initial;
            case "Transfer": return RoutingType.Transfer;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Three accepted operations; anything else aborts the participant-change lookup.
     */
    private ParticipantChangedOperation parseParticipantChangedOperation(String _value) {
        switch (_value) {
            case "Add": return ParticipantChangedOperation.Add;
            case "Remove": return ParticipantChangedOperation.Remove;
            case "Unknown": return ParticipantChangedOperation.Unknown;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Four accepted error types.
     */
    private FormError.ErrorType parseFormErrorType(String _value) {
        switch (_value) {
            case "InternalServerError": return FormError.ErrorType.InternalServerError;
            case "InvalidFormResponse": return FormError.ErrorType.InvalidFormResponse;
            case "ApiResultErrorCode": return FormError.ErrorType.ApiResultErrorCode;
            case "FormRequestExpired": return FormError.ErrorType.FormRequestExpired;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Three accepted result types.
     */
    private FormResult.FormResultType parseFormResultType(String _value) {
        switch (_value) {
            case "FormRecordsResult": return FormResult.FormResultType.FormRecordsResult;
            case "FormInputsResponse": return FormResult.FormResultType.FormInputsResponse;
            case "FormErrorResult": return FormResult.FormResultType.FormErrorResult;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Two accepted input value types.
     */
    private InputValue.InputValueType parseInputValueType(String _value) {
        switch (_value) {
            case "SelectedOptionsInputValue": return InputValue.InputValueType.SelectedOptionsInputValue;
            case "SingleInputValue": return InputValue.InputValueType.SingleInputValue;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Six accepted value types; called only when the valueType column is non-NULL.
     */
    private Value.ValueType parseValueType(String _value) {
        switch (_value) {
            case "DateTimeValue": return Value.ValueType.DateTimeValue;
            case "UrlValue": return Value.ValueType.UrlValue;
            case "IntegerValue": return Value.ValueType.IntegerValue;
            case "DoubleValue": return Value.ValueType.DoubleValue;
            case "TextValue": return Value.ValueType.TextValue;
            case "DateValue": return Value.ValueType.DateValue;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
