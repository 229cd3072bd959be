/*
 * Holds one stored conversation entry as ten immutable fields, with equality, hashing and text
 * form written by hand over all of them. entryId is derived at construction from
 * transcriptedTimestamp when present, otherwise from identifier.
 */
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import java.util.UUID

/**
 * Unless passed in, status is Sent, error is null and isDirty is true. entryId takes
 * transcriptedTimestamp as text when it is non-null and identifier otherwise; for example,
 * timestamp 42 with identifier "abc" gives "42", and null with "abc" gives "abc".
 */
public class DatabaseConversationEntry(
    public val senderDisplayName: String,
    public val conversationId: UUID,
    public val identifier: String,
    public val entryType: ConversationEntryType,
    public val transcriptedTimestamp: Long?,
    public val timestamp: Long,
    public val status: ConversationEntryStatus = ConversationEntryStatus.Sent,
    public val error: EntryErrorRecord? = null,
    public val entryId: String = transcriptedTimestamp?.toString() ?: identifier,
    public val isDirty: Boolean = true,
) {
    /**
     * Compares all ten properties, including isDirty, so two copies that differ only in their
     * dirty flag are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DatabaseConversationEntry) return false

        if (senderDisplayName != other.senderDisplayName) return false
        if (conversationId != other.conversationId) return false
        if (identifier != other.identifier) return false
        if (entryType != other.entryType) return false
        if (transcriptedTimestamp != other.transcriptedTimestamp) return false
        if (timestamp != other.timestamp) return false
        if (status != other.status) return false
        if (error != other.error) return false
        if (entryId != other.entryId) return false
        if (isDirty != other.isDirty) return false

        return true
    }

    /**
     * Combines the same ten fields as equals, each time multiplying by 31 before adding, so
     * entries that are equal hash the same. Null transcriptedTimestamp or error adds 0.
     */
    override fun hashCode(): Int {
        var result = senderDisplayName.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + identifier.hashCode()
        result = 31 * result + entryType.hashCode()
        result = 31 * result + (transcriptedTimestamp?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + entryId.hashCode()
        result = 31 * result + isDirty.hashCode()
        return result
    }

    /**
     * Lists every field by name; error appears through its own toString, or as "null".
     */
    override fun toString(): String {
        return "DatabaseConversationEntry(" +
            "senderDisplayName=$senderDisplayName, " +
            "conversationId=$conversationId, " +
            "identifier=$identifier, " +
            "entryType=$entryType, " +
            "transcriptedTimestamp=$transcriptedTimestamp, " +
            "timestamp=$timestamp, " +
            "status=$status, " +
            "error=$error, " +
            "entryId=$entryId, " +
            "isDirty=$isDirty)"
    }
}
