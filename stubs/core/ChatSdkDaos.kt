// Stand-in for the chat SDK's Room DAO interfaces and implementations behind CoreDatabase (the SDK's
// core is not served). Each implementation is built by CoreDatabase_Impl on the database it belongs to;
// a DAO's queries are added with the callers that use them. Each write puts one row (ids as
// SQLiteDatabase.insert gives them, -1 for a row that was ignored).
package core

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import app.core.AttachmentRecord
import app.core.DeploymentRecord
import app.core.EntryParticipantRecord
import app.core.MessageRecord
import app.core.ParticipantChangeRecord
import app.core.ParticipantChangedEntryCrossRef

/**
 * Pairs each DAO interface with an implementation built on a RoomDatabase. Of the interfaces
 * declared here, only the attachment, deployment, entries, entry participant and message DAOs
 * declare methods. Each of those methods writes through the database's writable SQLiteDatabase,
 * with one insert per row and a fixed conflict rule for each table. retryAll inserts in list order
 * and returns the ids in that order. Every implementation's typeConverters gives an empty list.
 * Room's generated suspend inserts run in a transaction on Room's executor, but these run in the
 * caller's coroutine context with no transaction, so a failure part way through retryAll keeps the
 * rows already written.
 */
interface AttachmentDao {
    suspend fun retryAll(records: List<AttachmentRecord>): List<Long>
}

class AttachmentDaoImpl(private val database: RoomDatabase) : AttachmentDao {
    override suspend fun retryAll(records: List<AttachmentRecord>): List<Long> = records.map {
        database.openHelper.writableDatabase.insert(
            "DatabaseAttachment", SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues().apply {
                put("id", it.id)
                put("name", it.name)
                put("mimeType", it.mimeType)
                put("url", it.url)
                put("parentEntryId", it.parentEntryId)
            },
        )
    }

    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface CarouselDao

class CarouselDaoImpl(private val database: RoomDatabase) : CarouselDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface ChoiceDao

class ChoiceDaoImpl(private val database: RoomDatabase) : ChoiceDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface DatePickerDao

class DatePickerDaoImpl(private val database: RoomDatabase) : DatePickerDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface DeploymentDao {
    suspend fun retryOne(record: DeploymentRecord): Long
}

class DeploymentDaoImpl(private val database: RoomDatabase) : DeploymentDao {
    override suspend fun retryOne(record: DeploymentRecord): Long =
        database.openHelper.writableDatabase.insert(
            "DatabaseDeployment", SQLiteDatabase.CONFLICT_IGNORE,
            ContentValues().apply {
                put("developerName", record.developerName)
                put("organizationId", record.organizationId)
            },
        )

    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface EntriesDao {
    /** Returns the change's generated unitId. */
    suspend fun retryOne(record: ParticipantChangeRecord): Long

    suspend fun retryOne(crossRef: ParticipantChangedEntryCrossRef): Long
}

class EntriesDaoImpl(private val database: RoomDatabase) : EntriesDao {
    override suspend fun retryOne(record: ParticipantChangeRecord): Long =
        database.openHelper.writableDatabase.insert(
            "DatabaseEntries", SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues().apply {
                put("entryId", record.entryId)
                put("operation", record.operation.name)
                put("displayName", record.displayName)
                if (record.unitId != 0L) put("unitId", record.unitId)
            },
        )

    override suspend fun retryOne(crossRef: ParticipantChangedEntryCrossRef): Long =
        database.openHelper.writableDatabase.insert(
            "DatabaseEntriesParticipantCrossRef", SQLiteDatabase.CONFLICT_IGNORE,
            ContentValues().apply {
                put("unitId", crossRef.participantChangedListItemId)
                put("subject", crossRef.participantSubject)
            },
        )

    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface EntryDao

class EntryDaoImpl(private val database: RoomDatabase) : EntryDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface EntryParticipantDao {
    suspend fun retryAll(records: List<EntryParticipantRecord>): List<Long>
}

class EntryParticipantDaoImpl(private val database: RoomDatabase) : EntryParticipantDao {
    override suspend fun retryAll(records: List<EntryParticipantRecord>): List<Long> = records.map {
        database.openHelper.writableDatabase.insert(
            "DatabaseParticipant", SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues().apply {
                put("subject", it.subject)
                put("isLocal", it.isLocal)
                put("app", it.app)
                put("role", it.role)
                put("context", it.context)
                put("displayName", it.displayName)
            },
        )
    }

    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface FormInputDao

class FormInputDaoImpl(private val database: RoomDatabase) : FormInputDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface FormOptionDao

class FormOptionDaoImpl(private val database: RoomDatabase) : FormOptionDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface FormSectionDao

class FormSectionDaoImpl(private val database: RoomDatabase) : FormSectionDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface ItemInteractionDao

class ItemInteractionDaoImpl(private val database: RoomDatabase) : ItemInteractionDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface MessageDao {
    suspend fun retryOne(record: MessageRecord): Long
}

class MessageDaoImpl(private val database: RoomDatabase) : MessageDao {
    override suspend fun retryOne(record: MessageRecord): Long =
        database.openHelper.writableDatabase.insert(
            "DatabaseMessage", SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues().apply {
                put("entryId", record.entryId)
                put("messageType", record.messageType.name)
                // The format column holds the kind and the name, as MessageFormatConverter reads it.
                put("formatType", "${record.formatType.javaClass.simpleName}.${record.formatType.name}")
                put("text", record.text)
                put("inReplyToMessageId", record.inReplyToMessageId)
                put("messageReason", record.messageReason?.name)
            },
        )

    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface NotificationTokenDao

class NotificationTokenDaoImpl(private val database: RoomDatabase) : NotificationTokenDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface OperationDao

class OperationDaoImpl(private val database: RoomDatabase) : OperationDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface PreChatFieldDao

class PreChatFieldDaoImpl(private val database: RoomDatabase) : PreChatFieldDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface RecordDao

class RecordDaoImpl(private val database: RoomDatabase) : RecordDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface RecordResultDao

class RecordResultDaoImpl(private val database: RoomDatabase) : RecordResultDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface RichLinkDao

class RichLinkDaoImpl(private val database: RoomDatabase) : RichLinkDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface RoutingDao

class RoutingDaoImpl(private val database: RoomDatabase) : RoutingDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface SectionDao

class SectionDaoImpl(private val database: RoomDatabase) : SectionDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface SelectInputDao

class SelectInputDaoImpl(private val database: RoomDatabase) : SelectInputDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface TextInputDao

class TextInputDaoImpl(private val database: RoomDatabase) : TextInputDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface TokenRoomDao

class TokenRoomDaoImpl(private val database: RoomDatabase) : TokenRoomDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface UnknownEntryDao

class UnknownEntryDaoImpl(private val database: RoomDatabase) : UnknownEntryDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface ViewDao

class ViewDaoImpl(private val database: RoomDatabase) : ViewDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface WebViewDao

class WebViewDaoImpl(private val database: RoomDatabase) : WebViewDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface ConversationEntryDao

interface InputValueDao

interface FormErrorDao

class FormErrorDaoRoomImpl(private val database: RoomDatabase) : FormErrorDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

class ParticipantDaoImpl(private val database: RoomDatabase) : app.core.ParticipantDao() {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

class TokenDaoImpl(private val database: RoomDatabase) : app.core.TokenDao() {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}
