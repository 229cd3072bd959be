package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import OKL.ace
import OKL.dd7
import OKL.nb7
import OKL.qi8
import OKL.tc7

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * Maps a JSON object with the single required key "result". Any other keys are skipped on read.
 */
class FormResponseFormat_ResultFormResponseFormatJsonAdapter(moshi: qi8) : nb7<FormResponseFormat.ResultFormResponseFormat>() {
    /**
     * The position of each name here is the branch number matched in fromJson, so names and
     * branches must stay in the same order.
     */
    private val options: tc7.a = tc7.a.a("result")

    private val formResultAdapter: nb7<FormResult> = moshi.f<FormResult>(
            FormResult::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(" + "FormResponseFormat.ResultFormResponseFormat" + ")"

    override fun fromJson(reader: tc7): FormResponseFormat.ResultFormResponseFormat {
        var result: FormResult? = null
        reader.b()
        while (reader.h()) {
            when (reader.w(options)) {
                // unknown name: skip it and its value
                -1 -> {
                    reader.C()
                    reader.H()
                }
                // An explicit null for "result" fails at that key. If the key repeats, the last
                // value wins.
                0 -> result = formResultAdapter.fromJson(reader)
                        ?: throw ace.x("result", "result", reader)
            }
        }
        reader.d()
        // A missing "result" is reported only after the whole object has been read.
        return FormResponseFormat.ResultFormResponseFormat(
                result = result ?: throw ace.o("result", "result", reader)
        )
    }

    override fun toJson(writer: dd7, value_: FormResponseFormat.ResultFormResponseFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("result")
        formResultAdapter.toJson(writer, value_.result)
        writer.i()
    }
}
