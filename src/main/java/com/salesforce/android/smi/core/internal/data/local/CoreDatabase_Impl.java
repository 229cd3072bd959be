/*
 * Implements CoreDatabase on Room. It defines the SQLite schema for deployments, participants,
 * conversations, conversation entries and their message, routing, form, carousel, link and
 * pre-chat payloads, and it creates, validates and observes that schema. createOpenHelper hands
 * RoomOpenHelper a delegate whose createAllTables, onOpen and onValidateSchema run when the file
 * is created, opened or migrated. createInvalidationTracker names the tables and views that
 * observers can watch. Each DAO getter builds its DAO on first call under a lock on the database
 * and caches it in a volatile field, so callers share one instance per database. clearAllTables
 * empties every entity table in one transaction and then compacts the file.
 */
package com.salesforce.android.smi.core.internal.data.local;

import core.AttachmentDao;
import core.AttachmentDaoImpl;
import core.CarouselDao;
import core.CarouselDaoImpl;
import core.ChoiceDao;
import core.ChoiceDaoImpl;
import app.core.ConversationDao;
import app.core.ConversationDaoImpl;
import core.ConversationEntryDao;
import app.core.ConversationEntryDaoImpl;
import app.core.ConversationParticipantCrossRefDao;
import app.core.DaoBase;
import core.DatePickerDao;
import core.DatePickerDaoImpl;
import core.DeploymentDao;
import core.DeploymentDaoImpl;
import core.EntriesDao;
import core.EntriesDaoImpl;
import core.EntryDao;
import core.EntryDaoImpl;
import core.EntryParticipantDao;
import core.EntryParticipantDaoImpl;
import core.FormErrorDao;
import app.core.FormErrorDaoImpl;
import core.FormErrorDaoRoomImpl;
import core.FormInputDao;
import core.FormInputDaoImpl;
import core.FormOptionDao;
import core.FormOptionDaoImpl;
import core.FormSectionDao;
import core.FormSectionDaoImpl;
import core.InputValueDao;
import core.ItemInteractionDao;
import core.ItemInteractionDaoImpl;
import core.MessageDao;
import core.MessageDaoImpl;
import core.NotificationTokenDao;
import core.NotificationTokenDaoImpl;
import app.core.ObservableBase;
import core.ObservableBaseImpl;
import core.OperationDao;
import core.OperationDaoImpl;
import app.core.ParticipantDao;
import core.ParticipantDaoImpl;
import core.PreChatFieldDao;
import core.PreChatFieldDaoImpl;
import core.RecordDao;
import core.RecordDaoImpl;
import core.RecordResultDao;
import core.RecordResultDaoImpl;
import core.RichLinkDao;
import core.RichLinkDaoImpl;
import core.RoutingDao;
import core.RoutingDaoImpl;
import core.SectionDao;
import core.SectionDaoImpl;
import core.SelectInputDao;
import core.SelectInputDaoImpl;
import core.TextInputDao;
import core.TextInputDaoImpl;
import app.core.TokenDao;
import core.TokenDaoImpl;
import core.TokenRoomDao;
import core.TokenRoomDaoImpl;
import core.UnknownEntryDao;
import core.UnknownEntryDaoImpl;
import core.ViewDao;
import core.ViewDaoImpl;
import core.WebViewDao;
import core.WebViewDaoImpl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Ties the schema, migrations and converter requirements to the DAO caches below. State lives in
 * the cache fields and in what RoomDatabase holds, such as mDatabase and mCallbacks. onOpen must
 * run on a connection before the invalidation tracker and foreign key cascades work on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDatabase_Impl extends CoreDatabase {
  // Cache for formErrorDao(). It is null until the first call and then holds the
  // FormErrorDaoRoomImpl built there. volatile lets the getter's unlocked read see an object
  // another thread finished building under the lock.
  private volatile FormErrorDao formErrorDao;

  // Cache for entryParticipantDao(). It is filled once with an EntryParticipantDaoImpl and not
  // reassigned after that.
  private volatile EntryParticipantDao entryParticipantDao;

  // Cache typed ObservableBase and filled by participantCrossRefDao() with an ObservableBaseImpl.
  // Callers get the ObservableBase interface.
  private volatile ObservableBase participantCrossRefDao;

  // Cache typed DaoBase. crossRefDao() fills it with a ConversationParticipantCrossRefDao on first
  // use.
  private volatile DaoBase crossRefDao;

  // Cache for richLinkDao(). It holds a RichLinkDaoImpl once built and stays null until then.
  private volatile RichLinkDao richLinkDao;

  // Cache for entryDao(). The first getter below shows in full the locking that fills it.
  private volatile EntryDao entryDao;

  // Cache for datePickerDao(). It holds a DatePickerDaoImpl after the first call.
  private volatile DatePickerDao datePickerDao;

  // Cache for textInputDao(). It holds a TextInputDaoImpl after the first call.
  private volatile TextInputDao textInputDao;

  // Cache for itemInteractionDao(). It holds an ItemInteractionDaoImpl after the first call.
  private volatile ItemInteractionDao itemInteractionDao;

  // Cache for sectionDao(). It holds a SectionDaoImpl after the first call.
  private volatile SectionDao sectionDao;

  // Cache typed TokenDao. responseDao() fills it with a TokenDaoImpl. It is separate from
  // tokenDao, which caches a TokenRoomDao.
  private volatile TokenDao responseDao;

  // Cache for deploymentDao(). It holds a DeploymentDaoImpl after the first call.
  private volatile DeploymentDao deploymentDao;

  // Cache for entriesDao(). It holds an EntriesDaoImpl after the first call.
  private volatile EntriesDao entriesDao;

  // Cache typed ParticipantDao. formResponseDao() fills it with a ParticipantDaoImpl.
  private volatile ParticipantDao formResponseDao;

  // Cache typed ConversationDao. participantDao() fills it with a ConversationDaoImpl.
  private volatile ConversationDao participantDao;

  // Cache typed TokenRoomDao. tokenDao() fills it with a TokenRoomDaoImpl, independently of the
  // responseDao field.
  private volatile TokenRoomDao tokenDao;

  // Cache for formSectionDao(). It holds a FormSectionDaoImpl after the first call.
  private volatile FormSectionDao formSectionDao;

  // Cache for recordDao(). It holds a RecordDaoImpl after the first call.
  private volatile RecordDao recordDao;

  // Cache for notificationTokenDao(). It holds a NotificationTokenDaoImpl after the first call.
  private volatile NotificationTokenDao notificationTokenDao;

  // Cache for preChatFieldDao(). It holds a PreChatFieldDaoImpl after the first call.
  private volatile PreChatFieldDao preChatFieldDao;

  // Cache for attachmentDao(). It holds an AttachmentDaoImpl after the first call.
  private volatile AttachmentDao attachmentDao;

  // Cache typed ConversationEntryDao. conversationDao() fills it with a ConversationEntryDaoImpl,
  // while participantDao caches the ConversationDao.
  private volatile ConversationEntryDao conversationDao;

  // Cache for messageDao(). It holds a MessageDaoImpl after the first call.
  private volatile MessageDao messageDao;

  // Cache for choiceDao(). It holds a ChoiceDaoImpl after the first call.
  private volatile ChoiceDao choiceDao;

  // Cache for recordResultDao(). It holds a RecordResultDaoImpl after the first call.
  private volatile RecordResultDao recordResultDao;

  // Cache for routingDao(). It holds a RoutingDaoImpl after the first call.
  private volatile RoutingDao routingDao;

  // Cache for unknownEntryDao(). It holds an UnknownEntryDaoImpl after the first call.
  private volatile UnknownEntryDao unknownEntryDao;

  // Cache for selectInputDao(). It holds a SelectInputDaoImpl after the first call.
  private volatile SelectInputDao selectInputDao;

  // Cache for webViewDao(). It holds a WebViewDaoImpl after the first call.
  private volatile WebViewDao webViewDao;

  // Cache for viewDao(). It holds a ViewDaoImpl after the first call.
  private volatile ViewDao viewDao;

  // Cache for formInputDao(). It holds a FormInputDaoImpl after the first call.
  private volatile FormInputDao formInputDao;

  // Cache for carouselDao(). It holds a CarouselDaoImpl after the first call.
  private volatile CarouselDao carouselDao;

  // Cache for formOptionDao(). It holds a FormOptionDaoImpl after the first call.
  private volatile FormOptionDao formOptionDao;

  // Cache typed InputValueDao. inputValueDao() fills it with a FormErrorDaoImpl, the same class
  // whose emptyList() is registered as InputValueDao's converter list.
  private volatile InputValueDao inputValueDao;

  // Returns the single EntryDaoImpl for this database, using double-checked locking: an unlocked
  // read of the volatile field, then a locked re-check and construction. Every DAO getter in this
  // class repeats this pattern with its own field. So each DAO is built at most once per database
  // instance, and all threads share it.
  @Override
  public EntryDao entryDao() {
    // Fast path: once the field is set, the volatile read returns the cached DAO without taking
    // the lock.
    if (entryDao != null) {
      return entryDao;
    } else {
      // The lock is the database object itself, shared by every getter here. Two threads building
      // different DAOs for the first time therefore run one after the other.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked check and this point. Without the re-check, two instances could be created and
        // one caller would keep an object no longer cached.
        if(entryDao == null) {
          entryDao = new EntryDaoImpl(this);
        }
        return entryDao;
      }
    }
  }

  // Builds the MessageDaoImpl on first call and caches it. The converters it needs are the
  // MessageDaoImpl.typeConverters() list that getRequiredTypeConverters registers under
  // MessageDao.
  @Override
  public MessageDao messageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  // Same cached construction for DeploymentDaoImpl. The first caller pays for construction under
  // the database lock; later calls return through the unlocked volatile read.
  @Override
  public DeploymentDao deploymentDao() {
    if (deploymentDao != null) {
      return deploymentDao;
    } else {
      synchronized(this) {
        if(deploymentDao == null) {
          deploymentDao = new DeploymentDaoImpl(this);
        }
        return deploymentDao;
      }
    }
  }

  // Declared to return ParticipantDao. It builds a ParticipantDaoImpl on first call and caches it
  // in formResponseDao, and the converter list for ParticipantDao comes from
  // ParticipantDaoImpl.typeConverters().
  @Override
  public ParticipantDao formResponseDao() {
    if (formResponseDao != null) {
      return formResponseDao;
    } else {
      synchronized(this) {
        if(formResponseDao == null) {
          formResponseDao = new ParticipantDaoImpl(this);
        }
        return formResponseDao;
      }
    }
  }

  // Declared to return ConversationEntryDao. It constructs ConversationEntryDaoImpl once, and that
  // class's getRequiredConverters() supplies the converter list registered for this interface.
  @Override
  public ConversationEntryDao conversationDao() {
    if (conversationDao != null) {
      return conversationDao;
    } else {
      synchronized(this) {
        if(conversationDao == null) {
          conversationDao = new ConversationEntryDaoImpl(this);
        }
        return conversationDao;
      }
    }
  }

  // Builds NotificationTokenDaoImpl once. Because synchronized is reentrant, a constructor that
  // calls another getter on the same thread does not deadlock on the shared lock.
  @Override
  public NotificationTokenDao notificationTokenDao() {
    if (notificationTokenDao != null) {
      return notificationTokenDao;
    } else {
      synchronized(this) {
        if(notificationTokenDao == null) {
          notificationTokenDao = new NotificationTokenDaoImpl(this);
        }
        return notificationTokenDao;
      }
    }
  }

  // Builds PreChatFieldDaoImpl once per database. The value returned inside the lock is the field,
  // not a local variable, so a concurrent caller that lost the race gets the winner's instance.
  @Override
  public PreChatFieldDao preChatFieldDao() {
    if (preChatFieldDao != null) {
      return preChatFieldDao;
    } else {
      synchronized(this) {
        if(preChatFieldDao == null) {
          preChatFieldDao = new PreChatFieldDaoImpl(this);
        }
        return preChatFieldDao;
      }
    }
  }

  // Builds the ViewDaoImpl on first use. When two threads call at once, both receive the instance
  // built by whichever thread took the lock first.
  @Override
  public ViewDao viewDao() {
    if (viewDao != null) {
      return viewDao;
    } else {
      synchronized(this) {
        if(viewDao == null) {
          viewDao = new ViewDaoImpl(this);
        }
        return viewDao;
      }
    }
  }

  // Builds the WebViewDaoImpl on first use. If its constructor throws, the field stays null and
  // the exception reaches the caller; the next call retries construction.
  @Override
  public WebViewDao webViewDao() {
    if (webViewDao != null) {
      return webViewDao;
    } else {
      synchronized(this) {
        if(webViewDao == null) {
          webViewDao = new WebViewDaoImpl(this);
        }
        return webViewDao;
      }
    }
  }

  // Caches the CarouselDaoImpl. The constructor runs while the database lock is held, so a slow
  // constructor delays any other getter building its first DAO at the same moment.
  @Override
  public CarouselDao carouselDao() {
    if (carouselDao != null) {
      return carouselDao;
    } else {
      synchronized(this) {
        if(carouselDao == null) {
          carouselDao = new CarouselDaoImpl(this);
        }
        return carouselDao;
      }
    }
  }

  // Caches the UnknownEntryDaoImpl. Once set, the field is never reassigned here, so repeated
  // calls return the identical object.
  @Override
  public UnknownEntryDao unknownEntryDao() {
    if (unknownEntryDao != null) {
      return unknownEntryDao;
    } else {
      synchronized(this) {
        if(unknownEntryDao == null) {
          unknownEntryDao = new UnknownEntryDaoImpl(this);
        }
        return unknownEntryDao;
      }
    }
  }

  // Caches the RoutingDaoImpl. The unlocked read happens once per call, and only a null result
  // leads into the synchronized block.
  @Override
  public RoutingDao routingDao() {
    if (routingDao != null) {
      return routingDao;
    } else {
      synchronized(this) {
        if(routingDao == null) {
          routingDao = new RoutingDaoImpl(this);
        }
        return routingDao;
      }
    }
  }

  // Deletes every row from each entity table in one transaction, then checkpoints the write-ahead
  // log and vacuums so the freed pages leave the file. room_master_table and the two views are not
  // touched; views hold no rows of their own. If any DELETE throws, setTransactionSuccessful is
  // skipped and endTransaction rolls everything back, but the checkpoint and VACUUM in finally
  // still run before the exception propagates.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless the builder allowed main-thread
    // queries. The deletes and VACUUM below can take a long time on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begun through RoomDatabase rather than on _db directly, so Room's own transaction handling
      // applies to this block.
      super.beginTransaction();
      // Foreign key violations are then checked only at commit, so this fixed list of deletes
      // cannot fail halfway on ordering. ON DELETE CASCADE actions still fire at once. SQLite
      // switches this setting off again when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Parents appear early, so with foreign keys on, deleting DatabaseDeployment already
      // cascades through conversations, entries, messages and their payload rows. Later DELETEs on
      // those tables may find nothing left, which is harmless.
      _db.execSQL("DELETE FROM `DatabaseDeployment`");
      _db.execSQL("DELETE FROM `DatabaseParticipant`");
      _db.execSQL("DELETE FROM `DatabaseParticipantMenu`");
      _db.execSQL("DELETE FROM `DatabaseConversation`");
      _db.execSQL("DELETE FROM `DatabaseConversationParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseConversationEntryParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseEntriesParticipantCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseNotificationToken`");
      _db.execSQL("DELETE FROM `DatabaseConversationEntry`");
      _db.execSQL("DELETE FROM `DatabaseMessage`");
      _db.execSQL("DELETE FROM `DatabaseEntries`");
      _db.execSQL("DELETE FROM `DatabaseRoutingResult`");
      _db.execSQL("DELETE FROM `DatabaseRoutingWorkResult`");
      _db.execSQL("DELETE FROM `DatabaseOptionItem`");
      // Cross-reference tables without foreign keys, such as DatabaseOptionItemCrossRef, are not
      // reached by any cascade, so each one needs its own DELETE.
      _db.execSQL("DELETE FROM `DatabaseOptionItemCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseAttachment`");
      _db.execSQL("DELETE FROM `DatabaseRichLink`");
      _db.execSQL("DELETE FROM `DatabaseWebView`");
      _db.execSQL("DELETE FROM `DatabasePreChatField`");
      _db.execSQL("DELETE FROM `DatabaseUnknownEntry`");
      _db.execSQL("DELETE FROM `DatabaseFormInputs`");
      _db.execSQL("DELETE FROM `DatabaseSingleInputSection`");
      _db.execSQL("DELETE FROM `DatabaseSelectInput`");
      _db.execSQL("DELETE FROM `DatabaseDatePickerInput`");
      _db.execSQL("DELETE FROM `DatabaseTextInput`");
      _db.execSQL("DELETE FROM `DatabaseFormOptionItemCrossRef`");
      _db.execSQL("DELETE FROM `DatabaseFormOptionItemSelectionCrossRef`");
      // DatabaseFormResponse rows may already be gone through the cascade from DatabaseMessage.
      // Their children DatabaseFormError, DatabaseRecordResult and DatabaseInputValue follow the
      // same path.
      _db.execSQL("DELETE FROM `DatabaseFormResponse`");
      _db.execSQL("DELETE FROM `DatabaseFormError`");
      _db.execSQL("DELETE FROM `DatabaseRecordResult`");
      _db.execSQL("DELETE FROM `DatabaseInputValue`");
      _db.execSQL("DELETE FROM `DatabaseCarousel`");
      _db.execSQL("DELETE FROM `DatabaseItemWithInteractions`");
      _db.execSQL("DELETE FROM `DatabaseItemWithInteractionsCrossRef`");
      // Reached only if every DELETE succeeded. Skipping it makes endTransaction roll the whole
      // clear back.
      super.setTransactionSuccessful();
    } finally {
      // Ends this transaction. If a caller's outer transaction is still open, nothing is committed
      // yet.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content into the main file when the database runs
      // in WAL mode. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller wrapped
      // clearAllTables in its own transaction. For example, with one outer transaction open, the
      // endTransaction above leaves inTransaction() true and the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so pages freed by the deletes go back to the file system
        // instead of staying as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that notifies observers after writes. It lists each entity table to watch
  // and maps the two views onto the tables they read, so an observer of a view hears about changes
  // to its source tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table here has FTS shadow tables, so this map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Sized for the two views entered below.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    // Each view, keyed by its lower-case name, lists the tables it reads from
    HashSet<String> _tablesDatabaseActiveParticipant = new HashSet<String>(3);
    // A write to any of these three tables marks databaseactiveparticipant as changed, matching
    // the three sources joined in its CREATE VIEW.
    _tablesDatabaseActiveParticipant.add("DatabaseEntriesParticipantCrossRef");
    _tablesDatabaseActiveParticipant.add("DatabaseEntries");
    _tablesDatabaseActiveParticipant.add("DatabaseConversationEntry");
    _viewTables.put("databaseactiveparticipant", _tablesDatabaseActiveParticipant);
    // The view reads DatabaseConversationEntry twice in its joins, but the set holds it once. A
    // change to any of the three tables notifies the view's observers.
    HashSet<String> _tablesDatabaseChoicesResponse = new HashSet<String>(3);
    _tablesDatabaseChoicesResponse.add("DatabaseOptionItemCrossRef");
    _tablesDatabaseChoicesResponse.add("DatabaseConversationEntry");
    _tablesDatabaseChoicesResponse.add("DatabaseMessage");
    _viewTables.put("databasechoicesresponse", _tablesDatabaseChoicesResponse);
    // The names must match the tables in createAllTables, and they are the same list
    // clearAllTables empties. A table left out of this list would not notify observers when it
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseDeployment","DatabaseParticipant","DatabaseParticipantMenu","DatabaseConversation","DatabaseConversationParticipantCrossRef","DatabaseConversationEntryParticipantCrossRef","DatabaseEntriesParticipantCrossRef","DatabaseNotificationToken","DatabaseConversationEntry","DatabaseMessage","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseOptionItem","DatabaseOptionItemCrossRef","DatabaseAttachment","DatabaseRichLink","DatabaseWebView","DatabasePreChatField","DatabaseUnknownEntry","DatabaseFormInputs","DatabaseSingleInputSection","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseFormOptionItemCrossRef","DatabaseFormOptionItemSelectionCrossRef","DatabaseFormResponse","DatabaseFormError","DatabaseRecordResult","DatabaseInputValue","DatabaseCarousel","DatabaseItemWithInteractions","DatabaseItemWithInteractionsCrossRef");
  }

  // Builds the SQLite open helper. A RoomOpenHelper callback carrying the schema delegate and two
  // identity hashes is wrapped in a configuration with the database name and passed to the factory
  // taken from the builder's configuration. The factory decides which helper class is used.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 14 is the schema version this delegate describes; RoomOpenHelper compares it with the
    // version stored in the file to create, migrate or simply open. The first hash string given
    // after the delegate is the one createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs on a new file. It creates every table, index and view, then records the identity
      // hash. DatabaseParticipantMenu references DatabaseConversationEntry before that table
      // exists; SQLite accepts this because foreign key targets are resolved when rows are
      // written, not when tables are created.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per developerName. Conversations reference this key, so deleting or renaming a
        // deployment cascades to its conversations and everything below them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))");
        // Participants keyed by subject. displayName becomes 'User' when an insert omits it. No
        // table declares a foreign key to this one, so participant rows outlive the conversations
        // that mention them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))");
        // At most one row per conversation entry, because entryId is both the primary key and the
        // foreign key. The row is deleted with its entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // identifier is a BLOB primary key. ON UPDATE CASCADE on developerName rewrites a
        // conversation's developerName when its deployment is renamed, and ON DELETE CASCADE
        // removes the conversation with the deployment. lastActivityTimestamp defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the foreign key column, so cascades from DatabaseDeployment and lookups by
        // developerName avoid a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)");
        // Links a conversation identifier to a participant subject; the composite key stops the
        // same pair being stored twice. It has no foreign keys, so deleting a conversation or
        // participant leaves these rows until a DAO or clearAllTables removes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))");
        // Separate single-column indexes on subject and identifier let a lookup by either side
        // alone use an index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)");
        // Same pairing for a single conversation entry and a subject, again with no foreign keys
        // and with an index on each side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)");
        // Links a DatabaseEntries row, by unitId, to a subject; DatabaseActiveParticipant joins
        // through this table. unitId lookups use the leading primary key column, and the index
        // below serves lookups by subject.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)");
        // id is a plain INTEGER primary key, not AUTOINCREMENT, and the only key column.
        // capabilitiesVersion has a default for inserts that leave it out; appVersion alone may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Central table: one row per entryId, tied to its conversation with both cascades.
        // Deleting a conversation removes its entries and, through them, every payload table that
        // points at an entry. isDirty defaults to the literal true.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Within one conversation, no two entries may share a transcriptedTimestamp. The column is
        // nullable, and SQLite treats NULLs as distinct in unique indexes. So two rows (C, NULL)
        // are both accepted, while a second (C, 100) is rejected. conversationId leads this index,
        // so the foreign key lookup can use it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)");
        // identifier is unique within a conversation but may repeat across conversations.
        // DatabaseChoicesResponse matches inReplyToMessageId against this column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)");
        // One message per conversation entry, since entryId is both the key and the foreign key.
        // Attachments, rich links, web views, form inputs, sections, form responses and carousels
        // point at this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)");
        // unitId is AUTOINCREMENT, so SQLite never hands out a value again after its row is
        // deleted. If rows 1 to 5 existed and clearAllTables ran, the next insert still gets 6,
        // because DELETE does not reset sqlite_sequence. Many rows may share one entryId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The entryId index serves both the cascade from DatabaseConversationEntry and the join in
        // DatabaseActiveParticipant.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)");
        // Keyed by its own id but owned by a conversation entry through parentEntryId, and deleted
        // with it. failureReason has a default; isEWTRequested and estimatedWaitTimeInSeconds may
        // stay NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)");
        // Same ownership as DatabaseRoutingResult: keyed by id, cascaded from the entry through
        // parentEntryId, with only a required workType besides the keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)");
        // Options keyed by (optionId, parentId), so the same optionId can exist under several
        // parents; ('a','p1') and ('a','p2') are two rows. No foreign key ties parentId to any
        // table, so cascades never remove these rows. optionValue is NULL unless set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `optionValue` TEXT DEFAULT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`optionId`, `parentId`))");
        // Links an entry to an option id with no foreign keys. DatabaseChoicesResponse starts from
        // this table, and the optionId index serves lookups from the option side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)");
        // Attachments keyed by (id, parentEntryId), so one attachment id may repeat across
        // messages. Each row is removed with its message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)");
        // imageId alone is the primary key, so one imageId can belong to only one message.
        // Inserting the same imageId under a second message conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)");
        // Schema validation expects both this unique index and the plain parentEntryId index
        // above. Changing one here without updating onValidateSchema fails the open.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)");
        // Web view payload keyed by id and owned by a message. queryParams and pathParams are
        // required text; url and formattedUrl may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
        // Keyed by (name, conversationId), so a field name occurs once per conversation. There is
        // no foreign key to DatabaseConversation, so deleting a conversation leaves its pre-chat
        // fields in place. `order` needs its backticks because ORDER is an SQL keyword. isHidden
        // defaults to the literal false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)");
        // Entry payload keyed by its own id and removed with its parent entry through
        // parentEntryId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)");
        // One form-input row per message: parentEntryId is key and foreign key, and formTitle and
        // message are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Sections get an AUTOINCREMENT id, and many may belong to one message. The select, date
        // picker and text input tables point at this id through parentSectionId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)");
        // Select inputs keyed by (id, parentSectionId). multipleSelection is required;
        // selectedOptionIndex may be NULL. Deleting a section removes its select input.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique on parentSectionId alone, so a section has at most one select input: a second row
        // with parentSectionId 5 is rejected even with a different id. This uniqueness also lets
        // DatabaseFormOptionItemCrossRef use parentSectionId as a foreign key target, since SQLite
        // requires referenced columns to be unique.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)");
        // Date pickers use the same key as select inputs, but the non-unique parentSectionId index
        // allows several per section. Format and date bounds are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)");
        // Text inputs, also several per section, with nullable presentation settings such as
        // placeholder, prefixText and maximumCharacterCount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)");
        // Ties a select input, by its parentSectionId, to a parentId that has no foreign key. Rows
        // go when the select input goes, including by cascade from its section, message, entry,
        // conversation or deployment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `parentId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` ON `DatabaseFormOptionItemCrossRef` (`parentId`)");
        // Records option ids chosen for a DatabaseInputValue row. id refers to that table's
        // AUTOINCREMENT id, so deleting the input value removes its selections.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)");
        // One form response per message. DatabaseFormError, DatabaseRecordResult and
        // DatabaseInputValue point at its parentEntryId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // At most one error per form response, since parentEntryId is both key and foreign key. It
        // is removed with the response, which is removed with its message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // At most one record result per form response. isCreated is a required integer flag, and
        // resultMessage is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Many input values per form response, each with an AUTOINCREMENT id that
        // DatabaseFormOptionItemSelectionCrossRef points at. The parentEntryId index serves the
        // cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)");
        // One carousel per message. Its only column is the key that carousel items point at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Carousel items with an AUTOINCREMENT itemId, many per carousel, deleted with it. title
        // and imageId are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)");
        // Links an item to a parentId. Deleting the item, its carousel, message, entry,
        // conversation or deployment removes these rows through the cascade chain, provided
        // foreign keys are on for the connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)");
        // For each conversation and subject, picks the ParticipantChanged entry with the largest
        // transcriptedTimestamp. SQLite fills the bare operation and entryId columns from the row
        // that holds the MAX. HAVING therefore keeps only subjects whose latest change was an Add:
        // a subject added at 10 and changed by another operation at 20 drops out, while one added
        // again at 30 stays.
        _db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n"
                +   "       \n"
                +   "        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n"
                +   "            ON unitId = parentUnitId\n"
                +   "            \n"
                +   "            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n"
                +   "            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n"
                +   "\n"
                +   "        GROUP BY conversationId, subject\n"
                +   "        HAVING operation = \"Add\"\n"
                +   "        ORDER BY transcriptedTimestamp ASC");
        // Pairs each option cross-reference with the entry its message replied to. The first join
        // confirms the entry exists, the second reads its inReplyToMessageId, and the third finds
        // the entry whose identifier equals it. All joins are inner, so a choice whose message has
        // a NULL inReplyToMessageId, or no matching target, yields no row.
        _db.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n"
                +   "        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n"
                +   "            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n"
                +   "            \n"
                +   "                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
        // Room's bookkeeping table, holding the row that records the schema identity hash for this
        // file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key keeps a single row and overwrites any earlier
        // hash. The value is the identity hash given to RoomOpenHelper with this delegate, which
        // later opens compare against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13d41c8bae6348a1eb0dc9d498990c49')");
      }

      // Runs when RoomOpenHelper falls back to recreating the database: it drops every table and
      // both views, then notifies each registered callback. RoomOpenHelper then rebuilds the
      // schema through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseDeployment`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipantMenu`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversation`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseNotificationToken`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseEntries`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingResult`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItem`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseAttachment`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseRichLink`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseWebView`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabasePreChatField`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormInputs`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseSingleInputSection`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseSelectInput`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseDatePickerInput`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseTextInput`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormError`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseRecordResult`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseInputValue`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseCarousel`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractions`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractionsCrossRef`");
        // Views are dropped too, because createAllTables issues CREATE VIEW without IF NOT EXISTS
        // and would fail if an old view remained.
        _db.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`");
        _db.execSQL("DROP VIEW IF EXISTS `DatabaseChoicesResponse`");
        // mCallbacks is null when the builder registered no callbacks. The loop reads the size
        // once and walks by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file. It only forwards to registered callbacks, so
      // any first-run data comes from those callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Prepares each opened connection: it records it on RoomDatabase, turns on foreign key
      // enforcement, sets up the invalidation tracker and then lets callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on RoomDatabase for later use by the base class.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection. Without this, every
        // cascade in the schema would be ignored, and deleting a conversation would leave its
        // entries behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before any callback sees it.
        internalInitInvalidationTracker(_db);
        // Registered callbacks run last, with foreign keys already enforced.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS sync triggers before migrations run. This schema declares no FTS
      // tables, as the empty shadow-table map shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: there are no FTS triggers to recreate for this schema after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table and view in the file against its expected shape, in table order, and
      // stops at the first mismatch. A mismatch returns a failed result whose message shows the
      // expected and found descriptions, and RoomOpenHelper treats that as a failed open. If every
      // check passes, the result is valid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL, position in the primary key (0 when not
        // part of it), default value text and origin. developerName sits at position 1 as the sole
        // key column.
        final HashMap<String, TableInfo.Column> _columnsDatabaseDeployment = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseDeployment.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDeployment.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still matter: TableInfo equality also compares foreign keys and indices, so
        // an extra index in the file fails this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseDeployment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseDeployment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseDeployment = new TableInfo("DatabaseDeployment", _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment);
        // Reads the table as it exists in the file, for comparison with the expected description.
        final TableInfo _existingDatabaseDeployment = TableInfo.read(_db, "DatabaseDeployment");
        // On mismatch the message names the table and its entity class and prints both
        // descriptions. That is the text a maintainer sees after a migration that left the schema
        // different.
        if (! _infoDatabaseDeployment.equals(_existingDatabaseDeployment)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseDeployment(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment).\n"
                  + " Expected:\n" + _infoDatabaseDeployment + "\n"
                  + " Found:\n" + _existingDatabaseDeployment);
        }
        // displayName's default is compared as the text 'User', quotes included, exactly as
        // written in CREATE TABLE. Changing the default in one place only fails validation.
        final HashMap<String, TableInfo.Column> _columnsDatabaseParticipant = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseParticipant.put("subject", new TableInfo.Column("subject", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseParticipant.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, "\'User\'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseParticipant = new TableInfo("DatabaseParticipant", _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant, _indicesDatabaseParticipant);
        final TableInfo _existingDatabaseParticipant = TableInfo.read(_db, "DatabaseParticipant");
        if (! _infoDatabaseParticipant.equals(_existingDatabaseParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseParticipant(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant).\n"
                  + " Expected:\n" + _infoDatabaseParticipant + "\n"
                  + " Found:\n" + _existingDatabaseParticipant);
        }
        // A ForeignKey lists the referenced table, the ON DELETE and ON UPDATE actions, then the
        // child columns and the parent columns.
        final HashMap<String, TableInfo.Column> _columnsDatabaseParticipantMenu = new HashMap<String, TableInfo.Column>(1);
        _columnsDatabaseParticipantMenu.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseParticipantMenu = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseParticipantMenu.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseParticipantMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseParticipantMenu = new TableInfo("DatabaseParticipantMenu", _columnsDatabaseParticipantMenu, _foreignKeysDatabaseParticipantMenu, _indicesDatabaseParticipantMenu);
        final TableInfo _existingDatabaseParticipantMenu = TableInfo.read(_db, "DatabaseParticipantMenu");
        if (! _infoDatabaseParticipantMenu.equals(_existingDatabaseParticipantMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseParticipantMenu(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu).\n"
                  + " Expected:\n" + _infoDatabaseParticipantMenu + "\n"
                  + " Found:\n" + _existingDatabaseParticipantMenu);
        }
        // Twelve columns, matching CREATE TABLE. identifier is the BLOB key at position 1, and
        // lastActivityTimestamp is expected with default text 0.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversation = new HashMap<String, TableInfo.Column>(12);
        _columnsDatabaseConversation.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("inboundHighWatermarkEntryId", new TableInfo.Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("outboundHighWatermarkEntryId", new TableInfo.Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("lastActivityTimestamp", new TableInfo.Column("lastActivityTimestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("preChatSubmissionTimestamp", new TableInfo.Column("preChatSubmissionTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("isTermsAndConditionsEnabled", new TableInfo.Column("isTermsAndConditionsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("isTermsAndConditionsRequired", new TableInfo.Column("isTermsAndConditionsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversation.put("errorType", new TableInfo.Column("errorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Checks the deployment foreign key with both cascade actions. A file whose key had
        // different actions fails here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseConversation.add(new TableInfo.ForeignKey("DatabaseDeployment", "CASCADE", "CASCADE", Arrays.asList("developerName"), Arrays.asList("developerName")));
        // The developerName index is expected non-unique and ascending.
        final HashSet<TableInfo.Index> _indicesDatabaseConversation = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseConversation.add(new TableInfo.Index("index_DatabaseConversation_developerName", false, Arrays.asList("developerName"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversation = new TableInfo("DatabaseConversation", _columnsDatabaseConversation, _foreignKeysDatabaseConversation, _indicesDatabaseConversation);
        final TableInfo _existingDatabaseConversation = TableInfo.read(_db, "DatabaseConversation");
        if (! _infoDatabaseConversation.equals(_existingDatabaseConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversation(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation).\n"
                  + " Expected:\n" + _infoDatabaseConversation + "\n"
                  + " Found:\n" + _existingDatabaseConversation);
        }
        // Composite key: identifier at position 1 and subject at 2, matching PRIMARY
        // KEY(`identifier`, `subject`). Swapping the order in the schema would change these
        // positions and fail validation.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseConversationParticipantCrossRef.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseConversationParticipantCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_identifier", false, Arrays.asList("identifier"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversationParticipantCrossRef = new TableInfo("DatabaseConversationParticipantCrossRef", _columnsDatabaseConversationParticipantCrossRef, _foreignKeysDatabaseConversationParticipantCrossRef, _indicesDatabaseConversationParticipantCrossRef);
        final TableInfo _existingDatabaseConversationParticipantCrossRef = TableInfo.read(_db, "DatabaseConversationParticipantCrossRef");
        if (! _infoDatabaseConversationParticipantCrossRef.equals(_existingDatabaseConversationParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationParticipantCrossRef);
        }
        // Same two-column key shape as the conversation cross-reference, with entryId first and an
        // index on each column.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntryParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntryParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntryParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseConversationEntryParticipantCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversationEntryParticipantCrossRef = new TableInfo("DatabaseConversationEntryParticipantCrossRef", _columnsDatabaseConversationEntryParticipantCrossRef, _foreignKeysDatabaseConversationEntryParticipantCrossRef, _indicesDatabaseConversationEntryParticipantCrossRef);
        final TableInfo _existingDatabaseConversationEntryParticipantCrossRef = TableInfo.read(_db, "DatabaseConversationEntryParticipantCrossRef");
        if (! _infoDatabaseConversationEntryParticipantCrossRef.equals(_existingDatabaseConversationEntryParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntryParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntryParticipantCrossRef);
        }
        // unitId leads the key with subject second. Only subject has its own index, since the key
        // already covers unitId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseEntriesParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseEntriesParticipantCrossRef.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntriesParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntriesParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseEntriesParticipantCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseEntriesParticipantCrossRef.add(new TableInfo.Index("index_DatabaseEntriesParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseEntriesParticipantCrossRef = new TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef, _foreignKeysDatabaseEntriesParticipantCrossRef, _indicesDatabaseEntriesParticipantCrossRef);
        final TableInfo _existingDatabaseEntriesParticipantCrossRef = TableInfo.read(_db, "DatabaseEntriesParticipantCrossRef");
        if (! _infoDatabaseEntriesParticipantCrossRef.equals(_existingDatabaseEntriesParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseEntriesParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseEntriesParticipantCrossRef);
        }
        // id is the only key column, at position 1, although it is declared last.
        // capabilitiesVersion carries its quoted default text.
        final HashMap<String, TableInfo.Column> _columnsDatabaseNotificationToken = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseNotificationToken.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("capabilitiesVersion", new TableInfo.Column("capabilitiesVersion", "TEXT", true, 0, "\'\'", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseNotificationToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseNotificationToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseNotificationToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseNotificationToken = new TableInfo("DatabaseNotificationToken", _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken, _indicesDatabaseNotificationToken);
        final TableInfo _existingDatabaseNotificationToken = TableInfo.read(_db, "DatabaseNotificationToken");
        if (! _infoDatabaseNotificationToken.equals(_existingDatabaseNotificationToken)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseNotificationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken).\n"
                  + " Expected:\n" + _infoDatabaseNotificationToken + "\n"
                  + " Found:\n" + _existingDatabaseNotificationToken);
        }
        // Expects both composite unique indexes. isDirty's default is compared as the text true.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsDatabaseConversationEntry.put("senderDisplayName", new TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("entryType", new TableInfo.Column("entryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("transcriptedTimestamp", new TableInfo.Column("transcriptedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseConversationEntry.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Here the child column conversationId maps to the parent column identifier in
        // DatabaseConversation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseConversationEntry.add(new TableInfo.ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", Arrays.asList("conversationId"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesDatabaseConversationEntry = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp", true, Arrays.asList("conversationId", "transcriptedTimestamp"), Arrays.asList("ASC", "ASC")));
        _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_identifier", true, Arrays.asList("conversationId", "identifier"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseConversationEntry = new TableInfo("DatabaseConversationEntry", _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry, _indicesDatabaseConversationEntry);
        final TableInfo _existingDatabaseConversationEntry = TableInfo.read(_db, "DatabaseConversationEntry");
        if (! _infoDatabaseConversationEntry.equals(_existingDatabaseConversationEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntry(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntry + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntry);
        }
        // Message checks include the unique (entryId, inReplyToMessageId) index and the cascade to
        // DatabaseConversationEntry.
        final HashMap<String, TableInfo.Column> _columnsDatabaseMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseMessage.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("formatType", new TableInfo.Column("formatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("inReplyToMessageId", new TableInfo.Column("inReplyToMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseMessage.put("messageReason", new TableInfo.Column("messageReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseMessage.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseMessage = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseMessage.add(new TableInfo.Index("index_DatabaseMessage_entryId_inReplyToMessageId", true, Arrays.asList("entryId", "inReplyToMessageId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseMessage = new TableInfo("DatabaseMessage", _columnsDatabaseMessage, _foreignKeysDatabaseMessage, _indicesDatabaseMessage);
        final TableInfo _existingDatabaseMessage = TableInfo.read(_db, "DatabaseMessage");
        if (! _infoDatabaseMessage.equals(_existingDatabaseMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseMessage(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage).\n"
                  + " Expected:\n" + _infoDatabaseMessage + "\n"
                  + " Found:\n" + _existingDatabaseMessage);
        }
        // unitId is at position 1 even though it is declared last. Its AUTOINCREMENT keyword is
        // not part of this column comparison.
        final HashMap<String, TableInfo.Column> _columnsDatabaseEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseEntries.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntries.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntries.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseEntries.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntries = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseEntries.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseEntries = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseEntries.add(new TableInfo.Index("index_DatabaseEntries_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseEntries = new TableInfo("DatabaseEntries", _columnsDatabaseEntries, _foreignKeysDatabaseEntries, _indicesDatabaseEntries);
        final TableInfo _existingDatabaseEntries = TableInfo.read(_db, "DatabaseEntries");
        if (! _infoDatabaseEntries.equals(_existingDatabaseEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseEntries(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries).\n"
                  + " Expected:\n" + _infoDatabaseEntries + "\n"
                  + " Found:\n" + _existingDatabaseEntries);
        }
        // failureReason is expected with its quoted default text. The two nullable integers are
        // flagged not-null false.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingResult = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseRoutingResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("failureType", new TableInfo.Column("failureType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("routingType", new TableInfo.Column("routingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("failureReason", new TableInfo.Column("failureReason", "TEXT", true, 0, "\'\'", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("isEWTRequested", new TableInfo.Column("isEWTRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingResult.put("estimatedWaitTimeInSeconds", new TableInfo.Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRoutingResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRoutingResult = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseRoutingResult.add(new TableInfo.Index("index_DatabaseRoutingResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseRoutingResult = new TableInfo("DatabaseRoutingResult", _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult, _indicesDatabaseRoutingResult);
        final TableInfo _existingDatabaseRoutingResult = TableInfo.read(_db, "DatabaseRoutingResult");
        if (! _infoDatabaseRoutingResult.equals(_existingDatabaseRoutingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRoutingResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingResult);
        }
        // Three required text columns, id as the key and a cascading foreign key to the entry
        // table through parentEntryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingWorkResult = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseRoutingWorkResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingWorkResult.put("workType", new TableInfo.Column("workType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRoutingWorkResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingWorkResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRoutingWorkResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRoutingWorkResult = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseRoutingWorkResult.add(new TableInfo.Index("index_DatabaseRoutingWorkResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseRoutingWorkResult = new TableInfo("DatabaseRoutingWorkResult", _columnsDatabaseRoutingWorkResult, _foreignKeysDatabaseRoutingWorkResult, _indicesDatabaseRoutingWorkResult);
        final TableInfo _existingDatabaseRoutingWorkResult = TableInfo.read(_db, "DatabaseRoutingWorkResult");
        if (! _infoDatabaseRoutingWorkResult.equals(_existingDatabaseRoutingWorkResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRoutingWorkResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingWorkResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingWorkResult);
        }
        // optionValue's default is compared as the text NULL. optionId and parentId form the key
        // at positions 1 and 2, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItem = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseOptionItem.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("optionValue", new TableInfo.Column("optionValue", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItem.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseOptionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseOptionItem = new TableInfo("DatabaseOptionItem", _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem);
        final TableInfo _existingDatabaseOptionItem = TableInfo.read(_db, "DatabaseOptionItem");
        if (! _infoDatabaseOptionItem.equals(_existingDatabaseOptionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseOptionItem(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem).\n"
                  + " Expected:\n" + _infoDatabaseOptionItem + "\n"
                  + " Found:\n" + _existingDatabaseOptionItem);
        }
        // Two-column key of entryId then optionId, with only optionId indexed separately and no
        // foreign keys.
        final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseOptionItemCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseOptionItemCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItemCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseOptionItemCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseOptionItemCrossRef = new TableInfo("DatabaseOptionItemCrossRef", _columnsDatabaseOptionItemCrossRef, _foreignKeysDatabaseOptionItemCrossRef, _indicesDatabaseOptionItemCrossRef);
        final TableInfo _existingDatabaseOptionItemCrossRef = TableInfo.read(_db, "DatabaseOptionItemCrossRef");
        if (! _infoDatabaseOptionItemCrossRef.equals(_existingDatabaseOptionItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseOptionItemCrossRef);
        }
        // Key order is id then parentEntryId. The foreign key targets DatabaseMessage, not the
        // entry table.
        final HashMap<String, TableInfo.Column> _columnsDatabaseAttachment = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseAttachment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAttachment.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseAttachment.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseAttachment = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseAttachment.add(new TableInfo.Index("index_DatabaseAttachment_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseAttachment = new TableInfo("DatabaseAttachment", _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment, _indicesDatabaseAttachment);
        final TableInfo _existingDatabaseAttachment = TableInfo.read(_db, "DatabaseAttachment");
        if (! _infoDatabaseAttachment.equals(_existingDatabaseAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseAttachment(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment).\n"
                  + " Expected:\n" + _infoDatabaseAttachment + "\n"
                  + " Found:\n" + _existingDatabaseAttachment);
        }
        // Two indices expected: a plain one on parentEntryId and a unique one on (parentEntryId,
        // imageId).
        final HashMap<String, TableInfo.Column> _columnsDatabaseRichLink = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseRichLink.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("assetUrl", new TableInfo.Column("assetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRichLink.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRichLink = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRichLink.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRichLink = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId_imageId", true, Arrays.asList("parentEntryId", "imageId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseRichLink = new TableInfo("DatabaseRichLink", _columnsDatabaseRichLink, _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink);
        final TableInfo _existingDatabaseRichLink = TableInfo.read(_db, "DatabaseRichLink");
        if (! _infoDatabaseRichLink.equals(_existingDatabaseRichLink)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRichLink(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink).\n"
                  + " Expected:\n" + _infoDatabaseRichLink + "\n"
                  + " Found:\n" + _existingDatabaseRichLink);
        }
        // Same index pair as DatabaseRichLink, with id in place of imageId. url and formattedUrl
        // are the nullable columns.
        final HashMap<String, TableInfo.Column> _columnsDatabaseWebView = new HashMap<String, TableInfo.Column>(7);
        _columnsDatabaseWebView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("queryParams", new TableInfo.Column("queryParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("pathParams", new TableInfo.Column("pathParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseWebView.put("formattedUrl", new TableInfo.Column("formattedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseWebView = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseWebView.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseWebView = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId_id", true, Arrays.asList("parentEntryId", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseWebView = new TableInfo("DatabaseWebView", _columnsDatabaseWebView, _foreignKeysDatabaseWebView, _indicesDatabaseWebView);
        final TableInfo _existingDatabaseWebView = TableInfo.read(_db, "DatabaseWebView");
        if (! _infoDatabaseWebView.equals(_existingDatabaseWebView)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseWebView(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView).\n"
                  + " Expected:\n" + _infoDatabaseWebView + "\n"
                  + " Found:\n" + _existingDatabaseWebView);
        }
        // No foreign keys expected. conversationId is the second key column and has its own index,
        // and isHidden's default is compared as the text false.
        final HashMap<String, TableInfo.Column> _columnsDatabasePreChatField = new HashMap<String, TableInfo.Column>(10);
        _columnsDatabasePreChatField.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("userInput", new TableInfo.Column("userInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabasePreChatField.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabasePreChatField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabasePreChatField = new HashSet<TableInfo.Index>(1);
        _indicesDatabasePreChatField.add(new TableInfo.Index("index_DatabasePreChatField_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabasePreChatField = new TableInfo("DatabasePreChatField", _columnsDatabasePreChatField, _foreignKeysDatabasePreChatField, _indicesDatabasePreChatField);
        final TableInfo _existingDatabasePreChatField = TableInfo.read(_db, "DatabasePreChatField");
        if (! _infoDatabasePreChatField.equals(_existingDatabasePreChatField)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabasePreChatField(com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField).\n"
                  + " Expected:\n" + _infoDatabasePreChatField + "\n"
                  + " Found:\n" + _existingDatabasePreChatField);
        }
        // Two required columns, id as key and parentEntryId indexed for its cascade from the entry
        // table.
        final HashMap<String, TableInfo.Column> _columnsDatabaseUnknownEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseUnknownEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseUnknownEntry.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseUnknownEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseUnknownEntry.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseUnknownEntry = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseUnknownEntry.add(new TableInfo.Index("index_DatabaseUnknownEntry_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseUnknownEntry = new TableInfo("DatabaseUnknownEntry", _columnsDatabaseUnknownEntry, _foreignKeysDatabaseUnknownEntry, _indicesDatabaseUnknownEntry);
        final TableInfo _existingDatabaseUnknownEntry = TableInfo.read(_db, "DatabaseUnknownEntry");
        if (! _infoDatabaseUnknownEntry.equals(_existingDatabaseUnknownEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseUnknownEntry(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry).\n"
                  + " Expected:\n" + _infoDatabaseUnknownEntry + "\n"
                  + " Found:\n" + _existingDatabaseUnknownEntry);
        }
        // No index expected: parentEntryId is the primary key, which already gives it an index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormInputs = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseFormInputs.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormInputs.put("formTitle", new TableInfo.Column("formTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormInputs.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormInputs = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormInputs.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormInputs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormInputs = new TableInfo("DatabaseFormInputs", _columnsDatabaseFormInputs, _foreignKeysDatabaseFormInputs, _indicesDatabaseFormInputs);
        final TableInfo _existingDatabaseFormInputs = TableInfo.read(_db, "DatabaseFormInputs");
        if (! _infoDatabaseFormInputs.equals(_existingDatabaseFormInputs)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormInputs(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs).\n"
                  + " Expected:\n" + _infoDatabaseFormInputs + "\n"
                  + " Found:\n" + _existingDatabaseFormInputs);
        }
        // id is the key at position 1, declared last. parentEntryId is indexed for its cascade
        // from DatabaseMessage.
        final HashMap<String, TableInfo.Column> _columnsDatabaseSingleInputSection = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseSingleInputSection.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("nextSectionInputId", new TableInfo.Column("nextSectionInputId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("submitForm", new TableInfo.Column("submitForm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("sectionType", new TableInfo.Column("sectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSingleInputSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseSingleInputSection = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseSingleInputSection.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseSingleInputSection = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseSingleInputSection.add(new TableInfo.Index("index_DatabaseSingleInputSection_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseSingleInputSection = new TableInfo("DatabaseSingleInputSection", _columnsDatabaseSingleInputSection, _foreignKeysDatabaseSingleInputSection, _indicesDatabaseSingleInputSection);
        final TableInfo _existingDatabaseSingleInputSection = TableInfo.read(_db, "DatabaseSingleInputSection");
        if (! _infoDatabaseSingleInputSection.equals(_existingDatabaseSingleInputSection)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseSingleInputSection(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection).\n"
                  + " Expected:\n" + _infoDatabaseSingleInputSection + "\n"
                  + " Found:\n" + _existingDatabaseSingleInputSection);
        }
        // Key positions differ from declaration order: id is 1 and parentSectionId is 2, although
        // parentSectionId is declared first. The parentSectionId index is expected to be unique.
        final HashMap<String, TableInfo.Column> _columnsDatabaseSelectInput = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseSelectInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("multipleSelection", new TableInfo.Column("multipleSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("selectedOptionIndex", new TableInfo.Column("selectedOptionIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseSelectInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseSelectInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseSelectInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseSelectInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseSelectInput.add(new TableInfo.Index("index_DatabaseSelectInput_parentSectionId", true, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseSelectInput = new TableInfo("DatabaseSelectInput", _columnsDatabaseSelectInput, _foreignKeysDatabaseSelectInput, _indicesDatabaseSelectInput);
        final TableInfo _existingDatabaseSelectInput = TableInfo.read(_db, "DatabaseSelectInput");
        if (! _infoDatabaseSelectInput.equals(_existingDatabaseSelectInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseSelectInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).\n"
                  + " Expected:\n" + _infoDatabaseSelectInput + "\n"
                  + " Found:\n" + _existingDatabaseSelectInput);
        }
        // Same key layout as the select input, but with a non-unique parentSectionId index and
        // nullable date columns.
        final HashMap<String, TableInfo.Column> _columnsDatabaseDatePickerInput = new HashMap<String, TableInfo.Column>(10);
        _columnsDatabaseDatePickerInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("minimumDate", new TableInfo.Column("minimumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("maximumDate", new TableInfo.Column("maximumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseDatePickerInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseDatePickerInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseDatePickerInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseDatePickerInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseDatePickerInput.add(new TableInfo.Index("index_DatabaseDatePickerInput_parentSectionId", false, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseDatePickerInput = new TableInfo("DatabaseDatePickerInput", _columnsDatabaseDatePickerInput, _foreignKeysDatabaseDatePickerInput, _indicesDatabaseDatePickerInput);
        final TableInfo _existingDatabaseDatePickerInput = TableInfo.read(_db, "DatabaseDatePickerInput");
        if (! _infoDatabaseDatePickerInput.equals(_existingDatabaseDatePickerInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseDatePickerInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).\n"
                  + " Expected:\n" + _infoDatabaseDatePickerInput + "\n"
                  + " Found:\n" + _existingDatabaseDatePickerInput);
        }
        // Twelve columns; only parentSectionId, id, label and inputType are required.
        final HashMap<String, TableInfo.Column> _columnsDatabaseTextInput = new HashMap<String, TableInfo.Column>(12);
        _columnsDatabaseTextInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("textInputType", new TableInfo.Column("textInputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("prefixText", new TableInfo.Column("prefixText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("maximumCharacterCount", new TableInfo.Column("maximumCharacterCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("textContentType", new TableInfo.Column("textContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("keyboardType", new TableInfo.Column("keyboardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseTextInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseTextInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseTextInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseTextInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseTextInput.add(new TableInfo.Index("index_DatabaseTextInput_parentSectionId", false, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseTextInput = new TableInfo("DatabaseTextInput", _columnsDatabaseTextInput, _foreignKeysDatabaseTextInput, _indicesDatabaseTextInput);
        final TableInfo _existingDatabaseTextInput = TableInfo.read(_db, "DatabaseTextInput");
        if (! _infoDatabaseTextInput.equals(_existingDatabaseTextInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseTextInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).\n"
                  + " Expected:\n" + _infoDatabaseTextInput + "\n"
                  + " Found:\n" + _existingDatabaseTextInput);
        }
        // The foreign key's parent column is DatabaseSelectInput.parentSectionId, which is not
        // that table's primary key. That is why the unique index checked above must stay.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseFormOptionItemCrossRef.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormOptionItemCrossRef.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormOptionItemCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormOptionItemCrossRef.add(new TableInfo.ForeignKey("DatabaseSelectInput", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("parentSectionId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseFormOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseFormOptionItemCrossRef_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseFormOptionItemCrossRef = new TableInfo("DatabaseFormOptionItemCrossRef", _columnsDatabaseFormOptionItemCrossRef, _foreignKeysDatabaseFormOptionItemCrossRef, _indicesDatabaseFormOptionItemCrossRef);
        final TableInfo _existingDatabaseFormOptionItemCrossRef = TableInfo.read(_db, "DatabaseFormOptionItemCrossRef");
        if (! _infoDatabaseFormOptionItemCrossRef.equals(_existingDatabaseFormOptionItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemCrossRef);
        }
        // The child column id refers to DatabaseInputValue.id, and optionId has its own index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormOptionItemSelectionCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormOptionItemSelectionCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormOptionItemSelectionCrossRef.add(new TableInfo.ForeignKey("DatabaseInputValue", "CASCADE", "CASCADE", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormOptionItemSelectionCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseFormOptionItemSelectionCrossRef.add(new TableInfo.Index("index_DatabaseFormOptionItemSelectionCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseFormOptionItemSelectionCrossRef = new TableInfo("DatabaseFormOptionItemSelectionCrossRef", _columnsDatabaseFormOptionItemSelectionCrossRef, _foreignKeysDatabaseFormOptionItemSelectionCrossRef, _indicesDatabaseFormOptionItemSelectionCrossRef);
        final TableInfo _existingDatabaseFormOptionItemSelectionCrossRef = TableInfo.read(_db, "DatabaseFormOptionItemSelectionCrossRef");
        if (! _infoDatabaseFormOptionItemSelectionCrossRef.equals(_existingDatabaseFormOptionItemSelectionCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemSelectionCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemSelectionCrossRef);
        }
        // No index expected, since parentEntryId is both the key and the foreign key to
        // DatabaseMessage.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseFormResponse.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormResponse.put("resultType", new TableInfo.Column("resultType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormResponse.put("formTitle", new TableInfo.Column("formTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormResponse = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormResponse.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormResponse = new TableInfo("DatabaseFormResponse", _columnsDatabaseFormResponse, _foreignKeysDatabaseFormResponse, _indicesDatabaseFormResponse);
        final TableInfo _existingDatabaseFormResponse = TableInfo.read(_db, "DatabaseFormResponse");
        if (! _infoDatabaseFormResponse.equals(_existingDatabaseFormResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormResponse(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse).\n"
                  + " Expected:\n" + _infoDatabaseFormResponse + "\n"
                  + " Found:\n" + _existingDatabaseFormResponse);
        }
        // errorCode here is TEXT and nullable, unlike the INTEGER errorCode column in
        // DatabaseConversationEntry.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormError = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseFormError.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormError.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormError.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseFormError.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormError = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormError.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormError = new TableInfo("DatabaseFormError", _columnsDatabaseFormError, _foreignKeysDatabaseFormError, _indicesDatabaseFormError);
        final TableInfo _existingDatabaseFormError = TableInfo.read(_db, "DatabaseFormError");
        if (! _infoDatabaseFormError.equals(_existingDatabaseFormError)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormError(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError).\n"
                  + " Expected:\n" + _infoDatabaseFormError + "\n"
                  + " Found:\n" + _existingDatabaseFormError);
        }
        // One key column, a required integer isCreated, and a cascading foreign key to
        // DatabaseFormResponse.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRecordResult = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseRecordResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRecordResult.put("recordReferenceId", new TableInfo.Column("recordReferenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRecordResult.put("isCreated", new TableInfo.Column("isCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseRecordResult.put("resultMessage", new TableInfo.Column("resultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRecordResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRecordResult.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRecordResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseRecordResult = new TableInfo("DatabaseRecordResult", _columnsDatabaseRecordResult, _foreignKeysDatabaseRecordResult, _indicesDatabaseRecordResult);
        final TableInfo _existingDatabaseRecordResult = TableInfo.read(_db, "DatabaseRecordResult");
        if (! _infoDatabaseRecordResult.equals(_existingDatabaseRecordResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRecordResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult).\n"
                  + " Expected:\n" + _infoDatabaseRecordResult + "\n"
                  + " Found:\n" + _existingDatabaseRecordResult);
        }
        // id is the key at position 1, declared last. parentEntryId is indexed for the cascade
        // from DatabaseFormResponse.
        final HashMap<String, TableInfo.Column> _columnsDatabaseInputValue = new HashMap<String, TableInfo.Column>(7);
        _columnsDatabaseInputValue.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("inputValueType", new TableInfo.Column("inputValueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("inputValueId", new TableInfo.Column("inputValueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("inputValueLabel", new TableInfo.Column("inputValueLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("valueType", new TableInfo.Column("valueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseInputValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseInputValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseInputValue.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseInputValue = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseInputValue.add(new TableInfo.Index("index_DatabaseInputValue_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseInputValue = new TableInfo("DatabaseInputValue", _columnsDatabaseInputValue, _foreignKeysDatabaseInputValue, _indicesDatabaseInputValue);
        final TableInfo _existingDatabaseInputValue = TableInfo.read(_db, "DatabaseInputValue");
        if (! _infoDatabaseInputValue.equals(_existingDatabaseInputValue)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseInputValue(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue).\n"
                  + " Expected:\n" + _infoDatabaseInputValue + "\n"
                  + " Found:\n" + _existingDatabaseInputValue);
        }
        // A single key column that doubles as the foreign key to DatabaseMessage, with no index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseCarousel = new HashMap<String, TableInfo.Column>(1);
        _columnsDatabaseCarousel.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseCarousel = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseCarousel.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseCarousel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseCarousel = new TableInfo("DatabaseCarousel", _columnsDatabaseCarousel, _foreignKeysDatabaseCarousel, _indicesDatabaseCarousel);
        final TableInfo _existingDatabaseCarousel = TableInfo.read(_db, "DatabaseCarousel");
        if (! _infoDatabaseCarousel.equals(_existingDatabaseCarousel)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseCarousel(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel).\n"
                  + " Expected:\n" + _infoDatabaseCarousel + "\n"
                  + " Found:\n" + _existingDatabaseCarousel);
        }
        // itemId is the key at position 1, declared last. parentEntryId refers to DatabaseCarousel
        // and is indexed.
        final HashMap<String, TableInfo.Column> _columnsDatabaseItemWithInteractions = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseItemWithInteractions.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractions.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseItemWithInteractions = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseItemWithInteractions.add(new TableInfo.ForeignKey("DatabaseCarousel", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseItemWithInteractions = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseItemWithInteractions.add(new TableInfo.Index("index_DatabaseItemWithInteractions_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseItemWithInteractions = new TableInfo("DatabaseItemWithInteractions", _columnsDatabaseItemWithInteractions, _foreignKeysDatabaseItemWithInteractions, _indicesDatabaseItemWithInteractions);
        final TableInfo _existingDatabaseItemWithInteractions = TableInfo.read(_db, "DatabaseItemWithInteractions");
        if (! _infoDatabaseItemWithInteractions.equals(_existingDatabaseItemWithInteractions)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseItemWithInteractions(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractions + "\n"
                  + " Found:\n" + _existingDatabaseItemWithInteractions);
        }
        // Key of itemId then parentId, with the foreign key on itemId and a separate index on
        // parentId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseItemWithInteractionsCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseItemWithInteractionsCrossRef.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseItemWithInteractionsCrossRef.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseItemWithInteractionsCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseItemWithInteractionsCrossRef.add(new TableInfo.ForeignKey("DatabaseItemWithInteractions", "CASCADE", "CASCADE", Arrays.asList("itemId"), Arrays.asList("itemId")));
        final HashSet<TableInfo.Index> _indicesDatabaseItemWithInteractionsCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseItemWithInteractionsCrossRef.add(new TableInfo.Index("index_DatabaseItemWithInteractionsCrossRef_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseItemWithInteractionsCrossRef = new TableInfo("DatabaseItemWithInteractionsCrossRef", _columnsDatabaseItemWithInteractionsCrossRef, _foreignKeysDatabaseItemWithInteractionsCrossRef, _indicesDatabaseItemWithInteractionsCrossRef);
        final TableInfo _existingDatabaseItemWithInteractionsCrossRef = TableInfo.read(_db, "DatabaseItemWithInteractionsCrossRef");
        if (! _infoDatabaseItemWithInteractionsCrossRef.equals(_existingDatabaseItemWithInteractionsCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseItemWithInteractionsCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseItemWithInteractionsCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseItemWithInteractionsCrossRef);
        }
        // Views are compared by name and full SQL text. This string must match the CREATE VIEW in
        // createAllTables character for character, including its line breaks and spaces.
        final ViewInfo _infoDatabaseActiveParticipant = new ViewInfo("DatabaseActiveParticipant", "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n"
                +"       \n"
                +"        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n"
                +"            ON unitId = parentUnitId\n"
                +"            \n"
                +"            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n"
                +"            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n"
                +"\n"
                +"        GROUP BY conversationId, subject\n"
                +"        HAVING operation = \"Add\"\n"
                +"        ORDER BY transcriptedTimestamp ASC");
        // Reads the stored view definition from the file for that text comparison.
        final ViewInfo _existingDatabaseActiveParticipant = ViewInfo.read(_db, "DatabaseActiveParticipant");
        if (! _infoDatabaseActiveParticipant.equals(_existingDatabaseActiveParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseActiveParticipant(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant).\n"
                  + " Expected:\n" + _infoDatabaseActiveParticipant + "\n"
                  + " Found:\n" + _existingDatabaseActiveParticipant);
        }
        // Must repeat createAllTables' DatabaseChoicesResponse SQL exactly. Any edit to one copy
        // needs the same edit to the other.
        final ViewInfo _infoDatabaseChoicesResponse = new ViewInfo("DatabaseChoicesResponse", "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n"
                +"        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n"
                +"            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n"
                +"            \n"
                +"                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier");
        final ViewInfo _existingDatabaseChoicesResponse = ViewInfo.read(_db, "DatabaseChoicesResponse");
        if (! _infoDatabaseChoicesResponse.equals(_existingDatabaseChoicesResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseChoicesResponse(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseChoicesResponse).\n"
                  + " Expected:\n" + _infoDatabaseChoicesResponse + "\n"
                  + " Found:\n" + _existingDatabaseChoicesResponse);
        }
        // Reached only when every table and both views matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13d41c8bae6348a1eb0dc9d498990c49", "a6d28fb6d5bffc3ac6eb6d8537f675e7");
    // The configuration carries the app context, the file name chosen on the builder and the
    // RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory creates the helper. The schema work in the delegate happens later,
    // when that helper first opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Caches an AttachmentDaoImpl, whose typeConverters() list is registered under AttachmentDao in
  // getRequiredTypeConverters.
  @Override
  public AttachmentDao attachmentDao() {
    if (attachmentDao != null) {
      return attachmentDao;
    } else {
      synchronized(this) {
        if(attachmentDao == null) {
          attachmentDao = new AttachmentDaoImpl(this);
        }
        return attachmentDao;
      }
    }
  }

  // Caches a ChoiceDaoImpl. The double-checked pattern means only the first call, or calls racing
  // with it, enter the lock.
  @Override
  public ChoiceDao choiceDao() {
    if (choiceDao != null) {
      return choiceDao;
    } else {
      synchronized(this) {
        if(choiceDao == null) {
          choiceDao = new ChoiceDaoImpl(this);
        }
        return choiceDao;
      }
    }
  }

  // Caches an EntriesDaoImpl. Its EntriesDao key in getRequiredTypeConverters uses
  // EntriesDaoImpl.typeConverters().
  @Override
  public EntriesDao entriesDao() {
    if (entriesDao != null) {
      return entriesDao;
    } else {
      synchronized(this) {
        if(entriesDao == null) {
          entriesDao = new EntriesDaoImpl(this);
        }
        return entriesDao;
      }
    }
  }

  // Supplies the migration objects created here, listed in ascending order of the version numbers
  // their class names carry. Room adds them to the migrations it searches for a path from the
  // stored version up to 14.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // A new list on each call, with one new migration object per step.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new Migration1To2());
    _autoMigrations.add(new Migration2To3());
    _autoMigrations.add(new Migration3To4());
    _autoMigrations.add(new Migration4To5());
    _autoMigrations.add(new Migration5To6());
    _autoMigrations.add(new Migration6To7());
    _autoMigrations.add(new DatabaseMigration9To10());
    _autoMigrations.add(new Migration10To11());
    _autoMigrations.add(new Migration11To12());
    return _autoMigrations;
  }

  // Empty set: no AutoMigrationSpec class has to be supplied on the builder for the migrations
  // above.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes it requires. Room checks this at startup
  // against the converters given on the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value comes from a static method on a DAO implementation class. Most use
    // typeConverters(); ConversationDao, InputValueDao and DaoBase use emptyList() methods, and
    // ConversationEntryDao uses getRequiredConverters().
    _typeConvertersMap.put(SectionDao.class, SectionDaoImpl.typeConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDaoImpl.typeConverters());
    _typeConvertersMap.put(DeploymentDao.class, DeploymentDaoImpl.typeConverters());
    _typeConvertersMap.put(EntriesDao.class, EntriesDaoImpl.typeConverters());
    _typeConvertersMap.put(ParticipantDao.class, ParticipantDaoImpl.typeConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDaoImpl.emptyList());
    _typeConvertersMap.put(OperationDao.class, OperationDaoImpl.typeConverters());
    _typeConvertersMap.put(TokenRoomDao.class, TokenRoomDaoImpl.typeConverters());
    _typeConvertersMap.put(FormSectionDao.class, FormSectionDaoImpl.typeConverters());
    _typeConvertersMap.put(RecordDao.class, RecordDaoImpl.typeConverters());
    _typeConvertersMap.put(NotificationTokenDao.class, NotificationTokenDaoImpl.typeConverters());
    _typeConvertersMap.put(PreChatFieldDao.class, PreChatFieldDaoImpl.typeConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDaoImpl.typeConverters());
    _typeConvertersMap.put(ConversationEntryDao.class, ConversationEntryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.typeConverters());
    _typeConvertersMap.put(ChoiceDao.class, ChoiceDaoImpl.typeConverters());
    _typeConvertersMap.put(RecordResultDao.class, RecordResultDaoImpl.typeConverters());
    _typeConvertersMap.put(RoutingDao.class, RoutingDaoImpl.typeConverters());
    _typeConvertersMap.put(UnknownEntryDao.class, UnknownEntryDaoImpl.typeConverters());
    _typeConvertersMap.put(SelectInputDao.class, SelectInputDaoImpl.typeConverters());
    _typeConvertersMap.put(WebViewDao.class, WebViewDaoImpl.typeConverters());
    _typeConvertersMap.put(ViewDao.class, ViewDaoImpl.typeConverters());
    _typeConvertersMap.put(FormInputDao.class, FormInputDaoImpl.typeConverters());
    _typeConvertersMap.put(CarouselDao.class, CarouselDaoImpl.typeConverters());
    _typeConvertersMap.put(FormOptionDao.class, FormOptionDaoImpl.typeConverters());
    // The InputValueDao entry draws on FormErrorDaoImpl, the class inputValueDao() builds. The
    // FormErrorDao entry below uses FormErrorDaoRoomImpl.
    _typeConvertersMap.put(InputValueDao.class, FormErrorDaoImpl.emptyList());
    _typeConvertersMap.put(FormErrorDao.class, FormErrorDaoRoomImpl.typeConverters());
    _typeConvertersMap.put(EntryParticipantDao.class, EntryParticipantDaoImpl.typeConverters());
    // The ObservableBase and DaoBase entries match the types returned by participantCrossRefDao()
    // and crossRefDao().
    _typeConvertersMap.put(ObservableBase.class, ObservableBaseImpl.typeConverters());
    _typeConvertersMap.put(DaoBase.class, ConversationParticipantCrossRefDao.emptyList());
    _typeConvertersMap.put(RichLinkDao.class, RichLinkDaoImpl.typeConverters());
    _typeConvertersMap.put(EntryDao.class, EntryDaoImpl.typeConverters());
    _typeConvertersMap.put(DatePickerDao.class, DatePickerDaoImpl.typeConverters());
    _typeConvertersMap.put(TextInputDao.class, TextInputDaoImpl.typeConverters());
    _typeConvertersMap.put(ItemInteractionDao.class, ItemInteractionDaoImpl.typeConverters());
    return _typeConvertersMap;
  }

  // Declared to return ConversationDao. It builds a ConversationDaoImpl once, whose emptyList() is
  // the converter list registered for ConversationDao.
  @Override
  public ConversationDao participantDao() {
    if (participantDao != null) {
      return participantDao;
    } else {
      synchronized(this) {
        if(participantDao == null) {
          participantDao = new ConversationDaoImpl(this);
        }
        return participantDao;
      }
    }
  }

  // Returns the TokenRoomDao, a TokenRoomDaoImpl cached apart from the TokenDao that responseDao()
  // returns. The two getters use different fields, so each builds its own object.
  @Override
  public TokenRoomDao tokenDao() {
    if (tokenDao != null) {
      return tokenDao;
    } else {
      synchronized(this) {
        if(tokenDao == null) {
          tokenDao = new TokenRoomDaoImpl(this);
        }
        return tokenDao;
      }
    }
  }

  // Declared to return DaoBase. It builds a ConversationParticipantCrossRefDao once, whose
  // emptyList() supplies the DaoBase converter list.
  @Override
  public DaoBase crossRefDao() {
    if (crossRefDao != null) {
      return crossRefDao;
    } else {
      synchronized(this) {
        if(crossRefDao == null) {
          crossRefDao = new ConversationParticipantCrossRefDao(this);
        }
        return crossRefDao;
      }
    }
  }

  // Declared to return ObservableBase. It builds an ObservableBaseImpl once and caches it in
  // participantCrossRefDao.
  @Override
  public ObservableBase participantCrossRefDao() {
    if (participantCrossRefDao != null) {
      return participantCrossRefDao;
    } else {
      synchronized(this) {
        if(participantCrossRefDao == null) {
          participantCrossRefDao = new ObservableBaseImpl(this);
        }
        return participantCrossRefDao;
      }
    }
  }

  // Caches a FormInputDaoImpl. A thread that finds the field already set never touches the
  // database lock.
  @Override
  public FormInputDao formInputDao() {
    if (formInputDao != null) {
      return formInputDao;
    } else {
      synchronized(this) {
        if(formInputDao == null) {
          formInputDao = new FormInputDaoImpl(this);
        }
        return formInputDao;
      }
    }
  }

  // Caches a SectionDaoImpl. SectionDaoImpl.typeConverters() is the first entry registered in
  // getRequiredTypeConverters.
  @Override
  public SectionDao sectionDao() {
    if (sectionDao != null) {
      return sectionDao;
    } else {
      synchronized(this) {
        if(sectionDao == null) {
          sectionDao = new SectionDaoImpl(this);
        }
        return sectionDao;
      }
    }
  }

  // Caches a RichLinkDaoImpl. Construction happens only on the thread that finds the field still
  // null inside the lock.
  @Override
  public RichLinkDao richLinkDao() {
    if (richLinkDao != null) {
      return richLinkDao;
    } else {
      synchronized(this) {
        if(richLinkDao == null) {
          richLinkDao = new RichLinkDaoImpl(this);
        }
        return richLinkDao;
      }
    }
  }

  // Caches a RecordDaoImpl, registered under RecordDao with RecordDaoImpl.typeConverters().
  @Override
  public RecordDao recordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new RecordDaoImpl(this);
        }
        return recordDao;
      }
    }
  }

  // Declared to return InputValueDao. It builds a FormErrorDaoImpl once and caches it in
  // inputValueDao.
  @Override
  public InputValueDao inputValueDao() {
    if (inputValueDao != null) {
      return inputValueDao;
    } else {
      synchronized(this) {
        if(inputValueDao == null) {
          inputValueDao = new FormErrorDaoImpl(this);
        }
        return inputValueDao;
      }
    }
  }

  // Caches an EntryParticipantDaoImpl. It returns the field read inside the lock, so it never
  // returns null unless the constructor throws.
  @Override
  public EntryParticipantDao entryParticipantDao() {
    if (entryParticipantDao != null) {
      return entryParticipantDao;
    } else {
      synchronized(this) {
        if(entryParticipantDao == null) {
          entryParticipantDao = new EntryParticipantDaoImpl(this);
        }
        return entryParticipantDao;
      }
    }
  }

  // Caches a SelectInputDaoImpl, whose converter list is registered under SelectInputDao.
  @Override
  public SelectInputDao selectInputDao() {
    if (selectInputDao != null) {
      return selectInputDao;
    } else {
      synchronized(this) {
        if(selectInputDao == null) {
          selectInputDao = new SelectInputDaoImpl(this);
        }
        return selectInputDao;
      }
    }
  }

  // Caches a DatePickerDaoImpl. Concurrent first calls block briefly on the database lock and then
  // share one instance.
  @Override
  public DatePickerDao datePickerDao() {
    if (datePickerDao != null) {
      return datePickerDao;
    } else {
      synchronized(this) {
        if(datePickerDao == null) {
          datePickerDao = new DatePickerDaoImpl(this);
        }
        return datePickerDao;
      }
    }
  }

  // Caches a TextInputDaoImpl, whose typeConverters() list is registered under TextInputDao.
  @Override
  public TextInputDao textInputDao() {
    if (textInputDao != null) {
      return textInputDao;
    } else {
      synchronized(this) {
        if(textInputDao == null) {
          textInputDao = new TextInputDaoImpl(this);
        }
        return textInputDao;
      }
    }
  }

  // Caches a FormErrorDaoRoomImpl, a different class from the FormErrorDaoImpl that
  // inputValueDao() builds.
  @Override
  public FormErrorDao formErrorDao() {
    if (formErrorDao != null) {
      return formErrorDao;
    } else {
      synchronized(this) {
        if(formErrorDao == null) {
          formErrorDao = new FormErrorDaoRoomImpl(this);
        }
        return formErrorDao;
      }
    }
  }

  // Caches a FormOptionDaoImpl. Later calls return it through the unlocked volatile read without
  // re-entering construction.
  @Override
  public FormOptionDao formOptionDao() {
    if (formOptionDao != null) {
      return formOptionDao;
    } else {
      synchronized(this) {
        if(formOptionDao == null) {
          formOptionDao = new FormOptionDaoImpl(this);
        }
        return formOptionDao;
      }
    }
  }

  // Caches an ItemInteractionDaoImpl, registered under ItemInteractionDao, the last entry of
  // getRequiredTypeConverters.
  @Override
  public ItemInteractionDao itemInteractionDao() {
    if (itemInteractionDao != null) {
      return itemInteractionDao;
    } else {
      synchronized(this) {
        if(itemInteractionDao == null) {
          itemInteractionDao = new ItemInteractionDaoImpl(this);
        }
        return itemInteractionDao;
      }
    }
  }

  // Caches a RecordResultDaoImpl. The field is written only inside the lock, which keeps
  // construction to one instance.
  @Override
  public RecordResultDao recordResultDao() {
    if (recordResultDao != null) {
      return recordResultDao;
    } else {
      synchronized(this) {
        if(recordResultDao == null) {
          recordResultDao = new RecordResultDaoImpl(this);
        }
        return recordResultDao;
      }
    }
  }

  // Caches a FormSectionDaoImpl, whose typeConverters() list is registered under FormSectionDao.
  @Override
  public FormSectionDao formSectionDao() {
    if (formSectionDao != null) {
      return formSectionDao;
    } else {
      synchronized(this) {
        if(formSectionDao == null) {
          formSectionDao = new FormSectionDaoImpl(this);
        }
        return formSectionDao;
      }
    }
  }

  // Declared to return TokenDao. It builds a TokenDaoImpl once into responseDao, separate from the
  // TokenRoomDao cached by tokenDao().
  @Override
  public TokenDao responseDao() {
    if (responseDao != null) {
      return responseDao;
    } else {
      synchronized(this) {
        if(responseDao == null) {
          responseDao = new TokenDaoImpl(this);
        }
        return responseDao;
      }
    }
  }
}
