// Stand-in for the chat SDK's static message contents (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

sealed class StaticContentFormat {
    enum class StaticContentFormatType : MessageFormat.FormatType {
        Text, Attachments, RichLink, WebView
    }

    data class TextFormat(val text: String) : StaticContentFormat()

    data class AttachmentsFormat(
        val text: String?,
        val attachments: List<FileAsset>,
        val attachmentType: AttachmentType = AttachmentType.Unknown,
    ) : StaticContentFormat()

    data class RichLinkFormat(
        val image: FileAsset.ImageAsset.RichLinkImage,
        val linkItem: LinkItem,
        val text: String?,
    ) : StaticContentFormat()

    data class WebViewFormat(
        val title: TitleItem,
        val url: String,
    ) : StaticContentFormat()
}

sealed class FormResponseFormat {
    enum class FormResponseFormatType : MessageFormat.FormatType {
        Inputs, Result
    }

    data class ResultFormResponseFormat(val result: FormResult) : FormResponseFormat()
}
