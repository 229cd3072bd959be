package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import OKL.ace
import OKL.dd7
import OKL.nb7
import OKL.qi8
import OKL.tc7
import OKL.y4e

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.lang.reflect.Constructor

/**
 * Maps AttachmentsFormat. "attachments" is required and non-null, "text" may be null, and
 * "attachmentType" may be absent but not null.
 */
class StaticContentFormat_AttachmentsFormatJsonAdapter(moshi: qi8) : nb7<StaticContentFormat.AttachmentsFormat>() {
    /**
     * Positions 0 to 2 in this list are the branch numbers in fromJson, so keep both in the same
     * order.
     */
    private val options: tc7.a = tc7.a.a("text",
            "attachments", "attachmentType")

    private val nullableStringAdapter: nb7<String?> = moshi.f<String?>(String::class.java,
            emptySet(), "text")

    private val listOfFileAssetAdapter: nb7<List<FileAsset>> =
            moshi.f<List<FileAsset>>(y4e.j(List::class.java,
            FileAsset::class.java), emptySet(), "attachments")

    private val attachmentTypeAdapter: nb7<AttachmentType> = moshi.f<AttachmentType>(
            AttachmentType::class.java, emptySet(), "attachmentType")

    @Volatile
    private var constructorRef: Constructor<StaticContentFormat.AttachmentsFormat>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "StaticContentFormat.AttachmentsFormat" + ")"

    override fun fromJson(reader: tc7): StaticContentFormat.AttachmentsFormat {
        var text: String? = null
        var attachments: List<FileAsset>? = null
        var attachmentType: AttachmentType? = null
        // bit 2 cleared once attachmentType was read; otherwise its default value is used
        var mask0 = -1
        reader.b()
        while (reader.h()) {
            when (reader.w(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    reader.C()
                    reader.H()
                }
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> attachments = listOfFileAssetAdapter.fromJson(reader)
                        ?: throw ace.x("attachments", "attachments", reader)
                2 -> {
                    attachmentType = attachmentTypeAdapter.fromJson(reader)
                            ?: throw ace.x("attachmentType", "attachmentType", reader)
                    // Clears bit 2 (value 4) of -1. -1 with 4 removed is -5. A repeated key sets
                    // the same value again.
                    mask0 = -5
                }
            }
        }
        reader.d()
        // attachmentType was present, so nothing needs its default and the primary constructor is
        // called directly, without reflection.
        if (mask0 == -5) {
            return StaticContentFormat.AttachmentsFormat(
                    text = text,
                    attachments = attachments ?: throw ace.o("attachments", "attachments",
                            reader),
                    attachmentType = attachmentType as AttachmentType
            )
        }
        // fall back to the synthetic default-arguments constructor
        val localConstructor: Constructor<StaticContentFormat.AttachmentsFormat> = this.constructorRef
                ?: StaticContentFormat.AttachmentsFormat::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, AttachmentType::class.java, Int::class.javaPrimitiveType,
                        ace.c).also { this.constructorRef = it }
        // mask0 is still -1 here, so bit 2 stays set and attachmentType takes its declared
        // default. attachments must still be present, or this throws.
        return localConstructor.newInstance(
                text,
                attachments ?: throw ace.o("attachments", "attachments", reader),
                attachmentType,
                mask0,
                null
        )
    }

    /**
     * Writes all three keys in a fixed order. A null text is passed to the nullable adapter rather
     * than left out.
     */
    override fun toJson(writer: dd7, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.m("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.m("attachmentType")
        attachmentTypeAdapter.toJson(writer, value_.attachmentType)
        writer.i()
    }
}
