/*
 * Provides Room schema migrations for the authorization token table and the option item tables,
 * and exposes them together through the migrations array. Each migration begins and ends its own
 * transaction. The 7→8 step rebuilds the token table and carries over only the newest token. The
 * 12→13 step copies option rows into rebuilt tables keyed by a new parentId. The 13→14 step reads
 * every stored token, writes each one through the AuthorizationDatabase DAO, reads it back to
 * compare, and then drops the old table. The shared private helpers only write INFO log lines to
 * the logger that each migration passes in.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking

/**
 * The default authDatabase is built from the application context. Only the 13→14 step uses it,
 * writing migrated tokens through its DAO instead of through db.
 */
class AuthMigrations(context: Context, private val authDatabase: AuthorizationDatabase = AuthorizationDatabase.getInstance(context.applicationContext)) {
    /**
     * Moves version 7 to 8 by rebuilding DatabaseAuthorizationToken with lastEventId and
     * isAuthenticated columns, keeping at most one token.
     */
    private val migration7to8 = object : Migration(7, 8) {
        private val tag = "Migration7to8"
        private val logger = Logger.getLogger(tag)

        // Folds one row into the running choice. A row missing either value leaves currentAuth
        // unchanged; otherwise the row is parsed as an unauthenticated Auth and kept only if its
        // issuedAt is strictly later. Example: rows issued at 100, 200 and 150 leave the 200
        // token, and a tie keeps the row read earlier.
        private fun pickNewestAuth(currentAuth: Auth?, rawJwt: String?, refreshToken: String?): Auth? {
            if (rawJwt == null || refreshToken == null) {
                return currentAuth
            }
            // A parse exception propagates to the catch in migrate, so no token row is inserted.
            val newAuth = Auth.parseJwt(rawJwt, refreshToken, isAuthenticated = false)
            // Return the most recently created auth token
            return if (currentAuth == null || newAuth.claims.issuedAt > currentAuth.claims.issuedAt) {
                newAuth
            } else {
                currentAuth
            }
        }

        // The catch logs without rethrowing, and the finally drops, renames and marks the
        // transaction successful. So a read or parse failure still ends at version 8, with a
        // rebuilt table that holds no token.
        override fun migrate(db: SupportSQLiteDatabase) {
            // Wrap in an exclusive transaction
            db.beginTransaction()

            // Create new table
            val newTableSql = "CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` \n" +
                "(`jwt` TEXT NOT NULL, " +
                "`refreshToken` TEXT NOT NULL, " +
                "`lastEventId` TEXT NOT NULL DEFAULT '0', \n" +
                "`isAuthenticated` INTEGER NOT NULL DEFAULT false, " +
                "PRIMARY KEY(`isAuthenticated`))"
            // The primary key on isAuthenticated allows at most one row per flag value.
            db.execSQL(newTableSql)

            try {
                // Column indexes are looked up once by name, and use closes the cursor even when
                // the loop throws.
                db.query("SELECT jwt, refreshToken FROM DatabaseAuthorizationToken").use { cursor ->
                val jwtColumn = cursor.getColumnIndex("jwt")
                val refreshTokenColumn = cursor.getColumnIndex("refreshToken")

                // Choose the latest auth and insert
                var currentAuth: Auth? = null
                while (cursor.moveToNext()) {
                    // Nulls are read explicitly so that pickNewestAuth can skip rows where either
                    // field is absent.
                    val rawJwt: String? = if (cursor.isNull(jwtColumn)) {
                        null
                    } else {
                        cursor.getString(jwtColumn)
                    }

                    val refreshToken: String? = if (cursor.isNull(refreshTokenColumn)) {
                        null
                    } else {
                        cursor.getString(refreshTokenColumn)
                    }

                    currentAuth = pickNewestAuth(currentAuth, rawJwt, refreshToken)
                }
                // The kept token is stored with isAuthenticated false and lastEventId '0',
                // whatever the legacy row held. When no row is usable, nothing is inserted and
                // only a log line is written.
                currentAuth?.let { newAuth ->
                    db.insert("_new_DatabaseAuthorizationToken",
                        SQLiteDatabase.CONFLICT_ROLLBACK,
                        ContentValues().apply {
                            put("jwt", newAuth.rawJwt)
                            put("refreshToken", newAuth.refreshToken)
                            put("lastEventId", "0")
                            put("isAuthenticated", false)
                        })
                } ?: run {
                    logger.log(Level.INFO, "No existing authorization tokens found")
                }
                logSuccess(logger)
                }
            } catch (e: Exception) {
                logFailure(logger, e)
            } finally {
                // Runs after success or after a caught failure, once the new table exists.
                // Dropping first frees the name for the rename.
                db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
                db.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`")
                logTransactionEnd(logger)
                // The transaction must be marked successful before endTransaction, or every
                // statement above is rolled back.
                db.setTransactionSuccessful()
                db.endTransaction()
            }
        }
    }

    /**
     * Moves version 12 to 13. Option items gain a parentId column filled from three link tables,
     * and the form link table is rebuilt, keyed by parentSectionId and parentId.
     */
    private val migration12to13 = object : Migration(12, 13) {
        private val tag = "Migration12to13"
        private val logger = Logger.getLogger(tag)

        override fun migrate(db: SupportSQLiteDatabase) {
            // Wrap in an exclusive transaction
            db.beginTransaction()
            logger.log(Level.INFO, "Migration transaction begin")

            // The composite key lets the same optionId appear once per parent.
            val tableOptionItemV13Sql = "CREATE TABLE IF NOT EXISTS `_new_DatabaseOptionItem` (\n" +
                "`optionId` TEXT NOT NULL, \n" +
                "`title` TEXT, \n" +
                "`type` TEXT NOT NULL, \n" +
                "`sortId` INTEGER NOT NULL, \n" +
                "`optionValue` TEXT DEFAULT NULL, \n" +
                "`parentId` TEXT NOT NULL, \n" +
                "PRIMARY KEY(`optionId`,`parentId`)\n)"

            val tableFormOptionItemCrossRefV13Sql = "CREATE TABLE IF NOT EXISTS `_new_DatabaseFormOptionItemCrossRef` (\n" +
                "`parentSectionId` INTEGER NOT NULL, \n" +
                "`parentId` TEXT NOT NULL, \n" +
                "PRIMARY KEY(`parentSectionId`,`parentId`),\n" +
                "FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE \n" +
                ")"
            // Created under its final name rather than as a _new_ copy, so no rename follows for
            // it.
            val tableItemWithInteractionsCrossRefV13Sql =
                "CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (\n" +
                    "`itemId` INTEGER NOT NULL, \n" +
                    "`parentId` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`itemId`,`parentId`),\n" +
                    "FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE \n" +
                    ")"
            val indexDatabaseItemWithInteractionsCrossRefV13Sql =
                    "CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` \n" +
                    "ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)"

            // Run only after the rebuilt table has taken its final name below, since the index
            // names that table.
            val indexFormOptionItemCrossRefV13Sql =
                "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` \n" +
                    "ON `DatabaseFormOptionItemCrossRef` (`parentId`)"

            // These statements run before the try, so only the copy, drop and rename steps are
            // covered by the catch and finally.
            db.execSQL(tableOptionItemV13Sql)
            db.execSQL(tableFormOptionItemCrossRefV13Sql)
            db.execSQL(tableItemWithInteractionsCrossRefV13Sql)
            db.execSQL(indexDatabaseItemWithInteractionsCrossRefV13Sql)

            // Each copy uses INSERT OR REPLACE, so when two sources yield the same optionId and
            // parentId, the row written later wins. The third and fourth statements build
            // identical parentId text for a section; for example, parentSectionId 5 becomes
            // 'FormOptionItemCrossRef5', which links form cross-ref rows to their option rows.
            try {
                // Insert optionItem rows with entryId in new parentId column
                db.execSQL("INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                    "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseOptionItemCrossRef.entryId as parentId \n" +
                    "FROM DatabaseOptionItem\n" +
                    "JOIN DatabaseOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseOptionItemCrossRef.optionId")

                // Insert optionItem rows for selection options with id in new parentId column
                db.execSQL("INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, DatabaseFormOptionItemSelectionCrossRef.id as parentId \n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemSelectionCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemSelectionCrossRef.optionId")

                // Insert optionItem rows for form option items with prefix + parentSectionId in new parentId column
                db.execSQL("INSERT OR REPLACE INTO _new_DatabaseOptionItem (optionId, title, type, sortId, optionValue, parentId)\n" +
                        "SELECT DatabaseOptionItem.optionId as optionId, title, type, sortId, optionValue, \n" +
                        "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                        "FROM DatabaseOptionItem\n" +
                        "JOIN DatabaseFormOptionItemCrossRef ON DatabaseOptionItem.optionId=DatabaseFormOptionItemCrossRef.optionId")

                // Insert formOptionItemCrossRef rows with prefix + parentSectionId in new parentId column
                db.execSQL("INSERT OR REPLACE INTO _new_DatabaseFormOptionItemCrossRef (parentSectionId, parentId)\n" +
                    "SELECT DatabaseFormOptionItemCrossRef.parentSectionId, \n" +
                    "    'FormOptionItemCrossRef' || CAST(DatabaseFormOptionItemCrossRef.parentSectionId AS VARCHAR(255)) as parentId\n" +
                    "FROM DatabaseFormOptionItemCrossRef")

                // Replace the legacy tables with the new ones
                db.execSQL("DROP TABLE `DatabaseOptionItem`")
                // Dropping each legacy table first frees its name for the rename.
                db.execSQL("ALTER TABLE `_new_DatabaseOptionItem` RENAME TO `DatabaseOptionItem`")
                db.execSQL("DROP TABLE `DatabaseFormOptionItemCrossRef`")
                db.execSQL("ALTER TABLE `_new_DatabaseFormOptionItemCrossRef` RENAME TO `DatabaseFormOptionItemCrossRef`")
                db.execSQL(indexFormOptionItemCrossRefV13Sql)
                logSuccess(logger)
                // Marked successful only after every statement succeeds. On any exception, the
                // catch rethrows and endTransaction rolls back all copies, drops and renames.
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                logFailure(logger, e)
                throw e
            } finally {
                logTransactionEnd(logger)
                db.endTransaction()
            }
        }
    }

    /**
     * Moves version 13 to 14 by copying every stored token into authDatabase through its DAO, then
     * dropping DatabaseAuthorizationToken from db.
     */
    private val migration13to14 = object : Migration(13, 14) {
        private val tag = "Migration13to14"
        private val logger = Logger.getLogger(tag)

        override fun migrate(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            logger.log(Level.INFO, "Migration transaction begin")

            try {
                db.query("SELECT jwt, refreshToken, isAuthenticated, lastEventId FROM DatabaseAuthorizationToken").use { cursor ->
                val jwtColumn = cursor.getColumnIndex("jwt")
                val refreshTokenColumn = cursor.getColumnIndex("refreshToken")
                val isAuthenticatedColumn = cursor.getColumnIndex("isAuthenticated")
                val lastEventIdColumn = cursor.getColumnIndex("lastEventId")

                // All rows are collected first, so the cursor has been read fully before any DAO
                // call runs.
                val existingAuthEntries = mutableListOf<AuthEntry>()
                while (cursor.moveToNext()) {
                    // getString and getInt are used without null checks, matching the NOT NULL
                    // columns built by the 7→8 step. A stored 1 becomes isAuthenticated true, and
                    // any other value becomes false.
                    val rawJwt: String = cursor.getString(jwtColumn)
                    val refreshToken: String = cursor.getString(refreshTokenColumn)
                    val isAuthenticated: Boolean = cursor.getInt(isAuthenticatedColumn) == 1
                    val lastEventId: String = cursor.getString(lastEventIdColumn)
                    existingAuthEntries.add(AuthEntry(rawJwt, refreshToken, lastEventId, isAuthenticated))
                }

                logger.log(Level.INFO, "Migrate existing auth tokens: ${existingAuthEntries.size}")

                for (authEntry in existingAuthEntries) {
                    logger.log(Level.INFO, "Migrate auth entry start")
                    // Save authEntry to the authorization database
                    runBlocking {
                        // runBlocking makes the suspending DAO call finish before migrate
                        // continues. A save failure throws and rolls back this migration.
                        authDatabase.authorizationTokenDao().saveAuthOrThrow(authEntry)
                    }

                    // Read the saved entry back and verify it
                    runBlocking {
                        // Reads back by the flag the entry was saved with and compares the flag,
                        // jwt and refresh token; lastEventId is not compared. A null result or any
                        // mismatch throws IllegalStateException, which aborts before the legacy
                        // table is dropped.
                        val authEntryResult: AuthEntry = authDatabase.authorizationTokenDao().getAuthEntry(authEntry.isAuthenticated) ?: error("Required value was null.")
                        check(authEntryResult.isAuthenticated == authEntry.isAuthenticated) { "isAuthenticated" }
                        check(authEntryResult.rawJwt == authEntry.rawJwt) { "jwt" }
                        check(authEntryResult.refreshToken == authEntry.refreshToken) { "refreshToken" }
                    }
                    logger.log(Level.INFO, "Migrate auth entry end")
                }

                logSuccess(logger)
                }

                // Drop the legacy token table
                db.execSQL("DROP TABLE `DatabaseAuthorizationToken`")

                // Reached only after every entry is verified and the legacy table is dropped, so
                // endTransaction commits.
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                logFailure(logger, e)
                throw e
            } finally {
                logTransactionEnd(logger)
                db.endTransaction()
            }
        }
    }

    /**
     * Each object's constructor arguments give the start and end schema version that Room matches
     * it against.
     */
    val migrations = arrayOf(migration7to8, migration12to13, migration13to14)

    private fun logTransactionEnd(logger: Logger) {
        logger.log(Level.INFO, "Migration transaction end")
    }

    private fun logSuccess(logger: Logger) {
        logger.log(Level.INFO, "Migration end successful")
    }

    private fun logFailure(logger: Logger, e: Exception) {
        // Logs only the message, at INFO level and without the stack trace.
        logger.log(Level.INFO, "Migration failure: ${e.message}")
    }

    /**
     * Supplies a factory that builds AuthMigrations from a Context, using the default
     * authDatabase.
     */
    companion object : DatabaseProvider<AuthMigrations>({ context ->
        AuthMigrations(context)
    })
}
