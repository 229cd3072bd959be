// Stand-in for the chat SDK's Room auto-migration of CoreDatabase from version 6 to 7 (the SDK's core is
// not served, and the step's SQL is in no file): a plain step that only moves the version on.
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration6To7 : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) = Unit
}
