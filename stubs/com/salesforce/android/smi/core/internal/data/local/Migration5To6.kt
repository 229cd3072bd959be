// Stand-in for the chat SDK's Room auto-migration of CoreDatabase from version 5 to 6 (the SDK's core is
// not served, and the step's SQL is in no file): a plain step that only moves the version on.
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration5To6 : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}
