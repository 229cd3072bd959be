// Stand-in for the chat SDK's attachment types (the SDK's core is not served).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import java.io.File

enum class AttachmentType {
    Image, Pdf, Unknown
}

sealed class FileAsset {
    abstract val id: String
    abstract val name: String?
    abstract val url: String?
    abstract val file: File?

    data class PdfAsset(
        override val id: String,
        override val name: String?,
        override val url: String?,
        override val file: File? = null,
    ) : FileAsset()

    sealed class ImageAsset : FileAsset() {
        data class Image(
            override val id: String,
            override val name: String?,
            override val url: String?,
            override val file: File? = null,
        ) : ImageAsset()

        data class RichLinkImage(
            override val id: String,
            override val name: String?,
            override val url: String?,
            override val file: File? = null,
        ) : ImageAsset()
    }
}
