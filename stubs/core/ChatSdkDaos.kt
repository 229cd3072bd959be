// Stand-in for the chat SDK's Room DAO interfaces and implementations behind CoreDatabase (the SDK's
// core is not served). Each implementation is built by CoreDatabase_Impl on the database it belongs to;
// a DAO's queries are added with the callers that use them.
package core

import androidx.room.RoomDatabase

interface AttachmentDao

class AttachmentDaoImpl(private val database: RoomDatabase) : AttachmentDao {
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

interface DeploymentDao

class DeploymentDaoImpl(private val database: RoomDatabase) : DeploymentDao {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}

interface EntriesDao

class EntriesDaoImpl(private val database: RoomDatabase) : EntriesDao {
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

interface EntryParticipantDao

class EntryParticipantDaoImpl(private val database: RoomDatabase) : EntryParticipantDao {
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

interface MessageDao

class MessageDaoImpl(private val database: RoomDatabase) : MessageDao {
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
