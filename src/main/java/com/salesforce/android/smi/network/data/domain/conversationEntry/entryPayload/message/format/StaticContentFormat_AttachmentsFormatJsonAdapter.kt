/*
 * Maps StaticContentFormat.AttachmentsFormat to and from a JSON object with the keys "text",
 * "attachments" and "attachmentType", handing each value to a Moshi adapter fetched once in the
 * constructor. fromJson gathers the values in any order. When attachmentType was present, it calls
 * the plain constructor; otherwise it calls a reflective default-arguments constructor that fills
 * in attachmentType itself. That constructor is looked up on first need and cached in
 * constructorRef for later calls. toJson writes all three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.lang.reflect.Constructor

class StaticContentFormat_AttachmentsFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
    /**
     * The positions here are the selectName results 0, 1 and 2 handled in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text",
            "attachments", "attachmentType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "text")

    private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> =
            moshi.adapter<List<FileAsset>>(Types.newParameterizedType(List::class.java,
            FileAsset::class.java), emptySet(), "attachments")

    private val attachmentTypeAdapter: JsonAdapter<AttachmentType> = moshi.adapter<AttachmentType>(
            AttachmentType::class.java, emptySet(), "attachmentType")

    @Volatile
    private var constructorRef: Constructor<StaticContentFormat.AttachmentsFormat>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "StaticContentFormat.AttachmentsFormat" + ")"

    override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
        var text: String? = null
        var attachments: List<FileAsset>? = null
        var attachmentType: AttachmentType? = null
        // bit 2 cleared once attachmentType was read; otherwise its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // text accepts an explicit JSON null and stays null if the key is absent.
                0 -> text = nullableStringAdapter.fromJson(reader)
                // attachments must not be an explicit null; whether it is present at all is
                // checked only after the whole object is read.
                1 -> attachments = listOfFileAssetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                2 -> {
                    attachmentType = attachmentTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attachmentType", "attachmentType", reader)
                    // -5 is -1 with the bit of value 4 cleared, which is the bit for parameter
                    // index 2 (binary ...11111011).
                    mask0 = -5
                }
            }
        }
        reader.endObject()
        // mask0 equals -5 only after attachmentType has been assigned a non-null value, which is
        // why the cast below holds.
        if (mask0 == -5) {
            return StaticContentFormat.AttachmentsFormat(
                    text = text,
                    attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
                            reader),
                    attachmentType = attachmentType as AttachmentType
            )
        }
        // fall back to the synthetic default-arguments constructor
        val localConstructor: Constructor<StaticContentFormat.AttachmentsFormat> = this.constructorRef
                ?: StaticContentFormat.AttachmentsFormat::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, AttachmentType::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the declared parameter order, then the mask. Its still-set bit 2
        // makes the constructor use attachmentType's default in place of the null passed here. The
        // last argument is null for the marker parameter.
        return localConstructor.newInstance(
                text,
                attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
                attachmentType,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call; a null text is still handed to the writer, whose own
        // null handling decides whether the key appears.
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.name("attachmentType")
        attachmentTypeAdapter.toJson(writer, value_.attachmentType)
        writer.endObject()
    }
}
