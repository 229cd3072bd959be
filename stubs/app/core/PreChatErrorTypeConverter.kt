// Stand-in for the chat SDK's stored form of a pre-chat error type (its constant name) (the SDK's core is not served).
package app.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

object PreChatErrorTypeConverter {
    @JvmStatic
    fun toStorageValue(type: PreChatErrorType): String = type.name

    @JvmStatic
    fun fromStorageValue(value: String): PreChatErrorType = PreChatErrorType.valueOf(value)
}
