/*
 * Stores links between a conversation entry and a subject through Room, as rows identified by the
 * pair (entryId, subject). The constructor builds three statement adapters, and each one binds the
 * same two getters: an insert that ignores conflicts, a delete by the pair, and an update that
 * sets both columns. insert and update cast their generic argument and hand off to insertSingle or
 * updateSingle. Those two methods and insertAllReturningIds run their adapter inside one write
 * transaction through CoroutinesRoom.execute, which takes the given Continuation.
 */
package app.core;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ConversationParticipantCrossRefDao extends DaoBase {
    /**
     * The owning database; each write Callable below begins its transaction on it, marks it
     * successful and ends it.
     */
    private final RoomDatabase database;

    /**
     * The insert uses OR IGNORE, so a row that would break a uniqueness constraint is skipped
     * instead of raising an error.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Removes only the row whose entryId and subject both match.
     */
    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * Binds four parameters: the entity's entryId and subject fill the two SET values, and the
     * same two values then fill the WHERE match.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public ConversationParticipantCrossRefDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter(__db) {
            protected void bindCrossRef(SupportSQLiteStatement statement, ParticipantCrossRef value) {
                // Positions 1 and 2 follow the column order written in the INSERT text.
                statement.bindString(1, value.getEntryId());
                statement.bindString(2, value.getSubject());
            }

            protected void bind(SupportSQLiteStatement statement, Object value) {
                // Room hands bind an untyped entity, so anything that is not a ParticipantCrossRef
                // fails here with a ClassCastException.
                bindCrossRef(statement, (ParticipantCrossRef) value);
            }

            protected String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            protected void bindCrossRef(SupportSQLiteStatement statement, ParticipantCrossRef value) {
                statement.bindString(1, value.getEntryId());
                statement.bindString(2, value.getSubject());
            }

            protected void bind(SupportSQLiteStatement statement, Object value) {
                bindCrossRef(statement, (ParticipantCrossRef) value);
            }

            protected String createQuery() {
                return "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            protected void bindCrossRef(SupportSQLiteStatement statement, ParticipantCrossRef value) {
                statement.bindString(1, value.getEntryId());
                statement.bindString(2, value.getSubject());
                // Positions 3 and 4 are the WHERE placeholders, which come after the two SET
                // placeholders.
                statement.bindString(3, value.getEntryId());
                statement.bindString(4, value.getSubject());
            }

            protected void bind(SupportSQLiteStatement statement, Object value) {
                bindCrossRef(statement, (ParticipantCrossRef) value);
            }

            protected String createQuery() {
                // With OR ABORT, a constraint violation backs out this statement's changes and
                // raises an error.
                return "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Static accessor that lets the anonymous Callables reach the private fields; the two
     * accessors below work the same way.
     */
    static RoomDatabase getDatabase(ConversationParticipantCrossRefDao thiz) {
        return thiz.database;
    }

    static EntityInsertionAdapter getInsertionAdapter(ConversationParticipantCrossRefDao thiz) {
        return thiz.insertionAdapter;
    }

    static EntityDeletionOrUpdateAdapter getUpdateAdapter(ConversationParticipantCrossRefDao thiz) {
        return thiz.updateAdapter;
    }

    /**
     * The generic argument is cast before the call is delegated, so a wrong type fails before any
     * database work starts.
     */
    @Override
    public Object insert(Object crossRef, Continuation continuation) {
        return this.insertSingle((ParticipantCrossRef) crossRef, continuation);
    }

    @Override
    public Object update(Object crossRef, Continuation continuation) {
        return this.updateSingle((ParticipantCrossRef) crossRef, continuation);
    }

    @Override
    public Object insertAllReturningIds(List crossRefs, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public List call() {
                // The Callable runs as a write, and the explicit transaction makes the whole batch
                // commit or roll back as one.
                ConversationParticipantCrossRefDao.getDatabase(ConversationParticipantCrossRefDao.this).beginTransaction();
                try {
                    // Returns one row id per element, in the list's order.
                    List insertAndReturnIdsList = ConversationParticipantCrossRefDao.getInsertionAdapter(ConversationParticipantCrossRefDao.this).insertAndReturnIdsList(crossRefs);
                    // Only this mark makes endTransaction commit; if the insert throws, the mark
                    // is skipped and the finally block rolls everything back.
                    ConversationParticipantCrossRefDao.getDatabase(ConversationParticipantCrossRefDao.this).setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    ConversationParticipantCrossRefDao.getDatabase(ConversationParticipantCrossRefDao.this).endTransaction();
                }
            }
        }, continuation);
    }

    public Object insertSingle(ParticipantCrossRef instance, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            public Long call() {
                ConversationParticipantCrossRefDao.getDatabase(ConversationParticipantCrossRefDao.this).beginTransaction();
                try {
                    Long insertAndReturnId = ConversationParticipantCrossRefDao.getInsertionAdapter(ConversationParticipantCrossRefDao.this).insertAndReturnId(instance);
                    ConversationParticipantCrossRefDao.getDatabase(ConversationParticipantCrossRefDao.this).setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    ConversationParticipantCrossRefDao.getDatabase(ConversationParticipantCrossRefDao.this).endTransaction();
                }
            }
        }, continuation);
    }

    public Object updateSingle(final ParticipantCrossRef instance, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            public Integer call() {
                ConversationParticipantCrossRefDao.getDatabase(ConversationParticipantCrossRefDao.this).beginTransaction();
                try {
                    // handle returns the number of rows the UPDATE changed, which is 0 when no row
                    // matches the pair.
                    Integer handle = ConversationParticipantCrossRefDao.getUpdateAdapter(ConversationParticipantCrossRefDao.this).handle(instance);
                    ConversationParticipantCrossRefDao.getDatabase(ConversationParticipantCrossRefDao.this).setTransactionSuccessful();
                    return handle;
                } finally {
                    ConversationParticipantCrossRefDao.getDatabase(ConversationParticipantCrossRefDao.this).endTransaction();
                }
            }
        }, continuation);
    }
}
