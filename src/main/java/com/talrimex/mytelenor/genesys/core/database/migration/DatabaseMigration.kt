/*
 * Declares Room migrations that only drop tables, so rows in them are discarded rather than
 * converted; each runs only if registered with the database builder.
 */
package com.talrimex.mytelenor.genesys.core.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal val MIGRATION_27_28: Migration = object : Migration(27, 28) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF EXISTS lets the step succeed when the table was never created.
        db.execSQL("DROP TABLE IF EXISTS SubscriberData;")
    }
}

internal val MIGRATION_28_29 = object : Migration(28, 29){
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS Avatar;")
        db.execSQL("DROP TABLE IF EXISTS BusSchedule;")
        db.execSQL("DROP TABLE IF EXISTS UserProfileType;")
    }
}
