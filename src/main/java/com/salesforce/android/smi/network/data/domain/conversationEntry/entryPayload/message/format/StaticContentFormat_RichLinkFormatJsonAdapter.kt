package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import OKL.ace
import OKL.dd7
import OKL.nb7
import OKL.qi8
import OKL.tc7

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem

/**
 * Maps RichLinkFormat. "image" and "linkItem" are required and non-null. "text" may be absent or
 * null.
 */
class StaticContentFormat_RichLinkFormatJsonAdapter(moshi: qi8) : nb7<StaticContentFormat.RichLinkFormat>() {
    /**
     * The order of these names sets the branch numbers 0 to 2 in fromJson.
     */
    private val options: tc7.a = tc7.a.a("image", "linkItem", "text")

    private val richLinkImageAdapter: nb7<FileAsset.ImageAsset.RichLinkImage> = moshi.f<FileAsset.ImageAsset.RichLinkImage>(
            FileAsset.ImageAsset.RichLinkImage::class.java, emptySet(), "image")

    private val linkItemAdapter: nb7<LinkItem> = moshi.f<LinkItem>(LinkItem::class.java,
            emptySet(), "linkItem")

    private val nullableStringAdapter: nb7<String?> = moshi.f<String?>(String::class.java,
            emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StaticContentFormat.RichLinkFormat" + ")"

    override fun fromJson(reader: tc7): StaticContentFormat.RichLinkFormat {
        var image: FileAsset.ImageAsset.RichLinkImage? = null
        var linkItem: LinkItem? = null
        var text: String? = null
        reader.b()
        while (reader.h()) {
            when (reader.w(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    reader.C()
                    reader.H()
                }
                // An explicit null for image or linkItem fails at that key. A repeated key keeps
                // its last value.
                0 -> image = richLinkImageAdapter.fromJson(reader)
                        ?: throw ace.x("image", "image", reader)
                1 -> linkItem = linkItemAdapter.fromJson(reader)
                        ?: throw ace.x("linkItem", "linkItem", reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.d()
        // Missing required keys are reported only after the object has been fully read. image is
        // checked before linkItem.
        return StaticContentFormat.RichLinkFormat(
                image = image ?: throw ace.o("image", "image", reader),
                linkItem = linkItem ?: throw ace.o("linkItem", "linkItem", reader),
                text = text
        )
    }

    override fun toJson(writer: dd7, value_: StaticContentFormat.RichLinkFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written as image, linkItem, text, regardless of the order they were read
        // in.
        writer.c()
        writer.m("image")
        richLinkImageAdapter.toJson(writer, value_.image)
        writer.m("linkItem")
        linkItemAdapter.toJson(writer, value_.linkItem)
        writer.m("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.i()
    }
}
