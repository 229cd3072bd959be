/*
 * Maps ReportEntity objects to rows of the SQLite REPORT table for greenDAO and back. Each
 * property's ordinal in Properties is also its column position: createTable declares the columns
 * in that order, bindValues binds them at ordinal plus one, and readEntity reads them at the
 * cursor offset plus the ordinal. The id, creation date, last upload attempt and data columns may
 * be NULL; dates are stored as epoch milliseconds. The key is the _id column, which SQLite fills
 * in when an entity is inserted without an id; updateKeyAfterInsert then copies it back.
 */
package com.dranenor.speedtestengine.reporting.dao;

import OKL.ReportEntity;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

/** 
 * DAO for table "REPORT".
*/
public class ReportDao extends AbstractDao<ReportEntity, Long> {
    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    private AbstractDaoSession daoSession;    public static final String TABLENAME = "REPORT";
    /**
     * Column properties of the REPORT table.
    */
    public static class Properties{
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name;
         * example: CreatedDate has ordinal 3, so it binds at index 4 and is read at offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "guid", false, "GUID");
        public final static Property State = new Property(2, int.class, "state", false, "STATE");
        public final static Property CreatedDate = new Property(3, Date.class, "createdDate", false, "CREATED_DATE");
        public final static Property LastUploadAttempt = new Property(4, Date.class, "lastUploadAttempt", false, "LAST_UPLOAD_ATTEMPT");
        public final static Property Data = new Property(5, String.class, "data", false, "DATA");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property AttemptedCount = new Property(7, int.class, "attemptedCount", false, "ATTEMPTED_COUNT");
    }


    public ReportDao(DaoConfig config) {
        super(config);
    }
    
    public ReportDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left unchanged rather than causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REPORT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"GUID\" TEXT NOT NULL ," + // 1: guid
                "\"STATE\" INTEGER NOT NULL ," + // 2: state
                "\"CREATED_DATE\" INTEGER," + // 3: createdDate
                "\"LAST_UPLOAD_ATTEMPT\" INTEGER," + // 4: lastUploadAttempt
                "\"DATA\" TEXT," + // 5: data
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"ATTEMPTED_COUNT\" INTEGER NOT NULL );"); // 7: attemptedCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public final void attachEntity(ReportEntity entity) {
        super.attachEntity(entity);
        // Only the two-argument constructor sets daoSession; with the other constructor this
        // attaches null.
        entity.attachScope(daoSession);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, ReportEntity entity) {
        // Statements are reused, so stale values must be cleared; a null field is then skipped and
        // its parameter stays unbound, which SQLite stores as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id bound, _id, an INTEGER PRIMARY KEY and so an alias for the rowid, receives a
        // new value from SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check, matching the NOT NULL GUID column, so each entity needs a
        // guid before it is saved.
        stmt.bindString(2, entity.getGuid());
        stmt.bindLong(3, entity.getState());
 
        Date createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            // Stored as milliseconds since the epoch; readEntity rebuilds the Date from the same
            // number.
            stmt.bindLong(4, createdDate.getTime());
        }
 
        Date lastUploadAttempt = entity.getLastUploadAttempt();
        if (lastUploadAttempt != null) {
            stmt.bindLong(5, lastUploadAttempt.getTime());
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(6, data);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getAttemptedCount());
    }

    /** @inheritdoc */
    @Override
    public void bindValues(DatabaseStatement stmt, ReportEntity entity) {
        // Unwraps greenDAO's statement wrapper and uses the Android binding above, so both paths
        // bind identically.
        bindValues((SQLiteStatement) stmt.getRawStatement(), entity);
    }

    @Override
    public boolean hasKey(ReportEntity entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public Long getKey(ReportEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public ReportEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor column that holds _id, so these rows can also be read from a wider
        // result set; the constructor arguments follow the ordinal order.
        ReportEntity entity = new ReportEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // guid
            cursor.getInt(offset + 2), // state
            cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)), // createdDate
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // lastUploadAttempt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // data
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7) // attemptedCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReportEntity entity, int offset) {
        // Same column mapping as the constructor variant, but it overwrites the fields of an
        // existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.getString(offset + 1));
        entity.setState(cursor.getInt(offset + 2));
        entity.setCreatedDate(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
        entity.setLastUploadAttempt(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setData(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setAttemptedCount(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(ReportEntity entity, long key){
        // Copies the rowid SQLite assigned into the entity so that later updates and deletes find
        // the right row.
        entity.setId(key);
        return key;
    }
}
