/*
 * A Room data-access implementation that stores FormErrorModel rows in the DatabaseFormError
 * table, keyed by parentEntryId. The constructor builds statement adapters for insert, delete and
 * update. Each adapter binds entity fields to positional parameters, storing the error type as its
 * constant name string. Each public method runs one adapter inside a write transaction through
 * CoroutinesRoom. It marks success only after the statement completes, so a thrown exception rolls
 * the work back.
 */
package app.core;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class FormErrorDaoImpl extends FormErrorDao {
    private final RoomDatabase __db;
    /**
     * INSERT OR IGNORE skips rows whose key already exists. Such a duplicate yields row id -1
     * instead of an error.
     */
    private final EntityInsertionAdapter<FormErrorModel> __insertionAdapterOfFormErrorModel;
    private final EntityDeletionOrUpdateAdapter<FormErrorModel> __deletionAdapterOfFormErrorModel;
    private final EntityDeletionOrUpdateAdapter<FormErrorModel> __updateAdapterOfFormErrorModel;

    public FormErrorDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFormErrorModel = new EntityInsertionAdapter<FormErrorModel>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, FormErrorModel entity) {
                // The binding order must match the column list in createQuery. errorCode is the
                // only column bound as NULL when absent.
                statement.bindString(1, entity.getParentEntryId());
                statement.bindString(2, __FormError_ErrorType_enumToString(entity.getErrorType()));
                statement.bindString(3, entity.getErrorMessage());
                if (entity.getErrorCode() == null) {
                    statement.bindNull(4);
                    return;
                }
                statement.bindString(4, entity.getErrorCode());
            }

            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)";
            }
        };
        this.__deletionAdapterOfFormErrorModel = new EntityDeletionOrUpdateAdapter<FormErrorModel>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, FormErrorModel entity) {
                // The row is deleted by parentEntryId alone, so the entity's other fields play no
                // part.
                statement.bindString(1, entity.getParentEntryId());
            }

            @Override
            protected String createQuery() {
                return "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?";
            }
        };
        this.__updateAdapterOfFormErrorModel = new EntityDeletionOrUpdateAdapter<FormErrorModel>(__db) {
            @Override
            protected void bind(SupportSQLiteStatement statement, FormErrorModel entity) {
                // Parameters 1 to 4 carry the new values and parameter 5 selects the row. Both
                // come from the same entity, so the key value written equals the key matched.
                statement.bindString(1, entity.getParentEntryId());
                statement.bindString(2, __FormError_ErrorType_enumToString(entity.getErrorType()));
                statement.bindString(3, entity.getErrorMessage());
                if (entity.getErrorCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getErrorCode());
                }
                statement.bindString(5, entity.getParentEntryId());
            }

            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint conflict throw, and the surrounding transaction then
                // rolls back.
                return "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?";
            }
        };
    }

    /**
     * Maps each of the four known ErrorType values to its constant name. Any other value throws
     * IllegalArgumentException, and a null type throws NullPointerException from the switch.
     */
    private String __FormError_ErrorType_enumToString(FormError.ErrorType errorType) {
        switch (errorType) {
            case InvalidFormResponse:
                return "InvalidFormResponse";
            case FormRequestExpired:
                return "FormRequestExpired";
            case ApiResultErrorCode:
                return "ApiResultErrorCode";
            case InternalServerError:
                return "InternalServerError";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + errorType);
        }
    }

    /**
     * Always returns the shared immutable empty list.
     */
    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object insertAll(final List<FormErrorModel> list, Continuation<? super List<Long>> continuation) {
        // Passing true runs the callable as transactional work. The returned Object is either the
        // result or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                FormErrorDaoImpl.this.__db.beginTransaction();
                try {
                    // Returns one id per input, in list order; ignored duplicates give -1.
                    List<Long> result = FormErrorDaoImpl.this.__insertionAdapterOfFormErrorModel.insertAndReturnIdsList(list);
                    // If the insert throws, this line is skipped and endTransaction rolls back the
                    // whole batch. The list is therefore stored all-or-nothing.
                    FormErrorDaoImpl.this.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    FormErrorDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertOne(final FormErrorModel formErrorModel, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                FormErrorDaoImpl.this.__db.beginTransaction();
                try {
                    // The id is -1 when the row was ignored as a duplicate key.
                    Long result = Long.valueOf(FormErrorDaoImpl.this.__insertionAdapterOfFormErrorModel.insertAndReturnId(formErrorModel));
                    FormErrorDaoImpl.this.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    FormErrorDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateOne(final FormErrorModel formErrorModel, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                FormErrorDaoImpl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is 0 when no row has that
                    // parentEntryId.
                    int handle = FormErrorDaoImpl.this.__updateAdapterOfFormErrorModel.handle(formErrorModel);
                    FormErrorDaoImpl.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    FormErrorDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
