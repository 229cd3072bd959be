/*
 * Upgrades the conversation database from version 11 to 12: removes the client-menu tables, adds
 * an option value, and creates the participant-menu and carousel tables. Views are dropped first
 * and created after the table changes, and the auto-migration spec's post-migrate hook runs last
 * on the finished schema.
 */
package com.salesforce.android.smi.core.internal.data.local;

import app.core.AutoMigrationSpecImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration11To12 extends Migration {
  /**
   * Created with each migration object; its only use is the post-migrate call at the end of
   * migrate.
   */
  private final AutoMigrationSpec autoMigrationSpec = new AutoMigrationSpecImpl();

  public Migration11To12() {
    super(11, 12);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Dropped before the table changes and recreated below with the same query.
    db.execSQL("DROP VIEW DatabaseActiveParticipant");
    // Dropping these tables discards any stored client-menu rows; nothing copies them elsewhere.
    db.execSQL("DROP TABLE `DatabaseClientMenu`");
    db.execSQL("DROP TABLE `DatabaseClientMenuOptionItemCrossRef`");
    // Existing option rows read NULL for the new value.
    db.execSQL("ALTER TABLE `DatabaseOptionItem` ADD COLUMN `optionValue` TEXT DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    // Each carousel item gets an autoincrement itemId and is deleted along with its carousel.
    db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)");
    db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
    // Joins each option selection to its reply message and then, through inReplyToMessageId
    // matching an entry identifier, to the entry being replied to, returned as originalEntryId;
    // selections without such a match are left out by the inner joins.
    db.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
    // Runs after every view and table exists, so the hook sees the complete version-12 schema.
    autoMigrationSpec.onPostMigrate(db);
  }
}
