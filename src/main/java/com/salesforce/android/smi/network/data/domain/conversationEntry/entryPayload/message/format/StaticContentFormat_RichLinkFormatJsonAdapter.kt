/*
 * Reads and writes StaticContentFormat.RichLinkFormat as a JSON object with "image", "linkItem"
 * and "text", passing nested values to the RichLinkImage, LinkItem and nullable String adapters
 * that Moshi supplies at construction. Every constructor argument is passed directly, so no bit
 * mask or reflective constructor is involved. fromJson accepts the keys in any order and skips
 * unknown ones, while toJson emits them in the fixed order image, linkItem, text.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem

class StaticContentFormat_RichLinkFormatJsonAdapter(moshi: Moshi) : JsonAdapter<StaticContentFormat.RichLinkFormat>() {
    /**
     * selectName returns 0 for image, 1 for linkItem, 2 for text and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")

    private val richLinkImageAdapter: JsonAdapter<FileAsset.ImageAsset.RichLinkImage> = moshi.adapter<FileAsset.ImageAsset.RichLinkImage>(
            FileAsset.ImageAsset.RichLinkImage::class.java, emptySet(), "image")

    private val linkItemAdapter: JsonAdapter<LinkItem> = moshi.adapter<LinkItem>(LinkItem::class.java,
            emptySet(), "linkItem")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StaticContentFormat.RichLinkFormat" + ")"

    override fun fromJson(reader: JsonReader): StaticContentFormat.RichLinkFormat {
        var image: FileAsset.ImageAsset.RichLinkImage? = null
        var linkItem: LinkItem? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // image and linkItem reject an explicit JSON null immediately, while text below
                // accepts it.
                0 -> image = richLinkImageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                1 -> linkItem = linkItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("linkItem", "linkItem", reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject, so a missing image is reported before a
        // missing linkItem whatever the JSON order; an absent text simply leaves null.
        return StaticContentFormat.RichLinkFormat(
                image = image ?: throw Util.missingProperty("image", "image", reader),
                linkItem = linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader),
                text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.RichLinkFormat?) {
        // A null value is rejected before beginObject, so no partial object is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        richLinkImageAdapter.toJson(writer, value_.image)
        writer.name("linkItem")
        linkItemAdapter.toJson(writer, value_.linkItem)
        writer.name("text")
        // A null text is still passed to the writer, which decides by its null setting whether the
        // key is kept.
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
