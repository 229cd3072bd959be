/*
 * Opens the named SQLite database at version 1 and creates all tables through the shared schema on
 * first open; upgrades change nothing.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.DatabaseSchema
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SDKSQLiteDatabase(val context: Context, val dbName: String) : SQLiteOpenHelper(context, dbName, null, DATABASE_VERSION) {
    override fun onCreate(db: SQLiteDatabase?) {
        DatabaseSchema.createTables(db)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Only one schema version exists; nothing to migrate.
    }

    companion object {
        /**
         * If this is raised while onUpgrade stays empty, existing tables are left as they are.
         */
        private const val DATABASE_VERSION  = 1
    }
}
