// Stand-in for the chat SDK's message format column conversion (the SDK's core is not served). A format type
// is stored as its kind and name, e.g. "StaticContentFormatType.Text".
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

object MessageFormatConverter {
    private val formatTypes: List<MessageFormat.FormatType> =
        StaticContentFormat.StaticContentFormatType.entries + ChoicesFormat.ChoicesFormatType.entries +
            ChoicesResponseFormat.ChoicesResponseFormatType.entries + FormFormat.FormFormatType.entries +
            FormResponseFormat.FormResponseFormatType.entries

    @JvmStatic
    fun fromString(value: String): MessageFormat.FormatType =
        formatTypes.first { "${it.javaClass.simpleName}.${it.name}" == value }
}
