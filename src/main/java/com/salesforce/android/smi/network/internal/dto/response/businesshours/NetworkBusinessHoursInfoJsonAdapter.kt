package com.salesforce.android.smi.network.internal.dto.response.businesshours

import OKL.ace
import OKL.dd7
import OKL.nb7
import OKL.qi8
import OKL.tc7
import OKL.y4e

/**
 * Every field is required: a null value or a missing key makes fromJson throw instead of using a
 * default.
 */
internal class NetworkBusinessHoursInfoJsonAdapter(
    moshi: qi8
) : nb7<NetworkBusinessHoursInfo>() {
    private val options: tc7.a = tc7.a.a("name", "isActive",
            "businessHours")

    private val stringAdapter: nb7<String> = moshi.f(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: nb7<Boolean> = moshi.f(Boolean::class.javaPrimitiveType!!,
            emptySet(), "isActive")

    private val listOfNetworkBusinessHoursAdapter: nb7<List<NetworkBusinessHours>> =
            moshi.f(y4e.j(List::class.java, NetworkBusinessHours::class.java),
            emptySet(), "businessHours")

    override fun fromJson(reader: tc7): NetworkBusinessHoursInfo {
        reader.b()
        var name: String? = null
        var isActive: Boolean? = null
        var businessHours: List<NetworkBusinessHours>? = null
        // If a key appears twice, its last value wins.
        while (reader.h()) {
            // Indexes 0 to 2 follow the order of names in options, so change both together.
            when (reader.w(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw ace.x("name", "name",
                        reader)
                1 -> isActive = booleanAdapter.fromJson(reader) ?: throw ace.x("isActive", "isActive",
                        reader)
                2 -> businessHours = listOfNetworkBusinessHoursAdapter.fromJson(reader) ?: throw ace.x("businessHours", "businessHours",
                        reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.C()
                  reader.H()
                }
            }
        }
        reader.d()
        // Missing keys are reported here, only after the whole object has been read.
        return NetworkBusinessHoursInfo(
            name = name ?: throw ace.o("name", "name", reader),
            isActive = isActive ?: throw ace.o("isActive", "isActive", reader),
            businessHours = businessHours ?: throw ace.o("businessHours",
                    "businessHours", reader)
        )
    }

    override fun toJson(writer: dd7, value_: NetworkBusinessHoursInfo?) {
        // Null is rejected, not written out as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.m("name")
        stringAdapter.toJson(writer, value_.name)
        writer.m("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.m("businessHours")
        listOfNetworkBusinessHoursAdapter.toJson(writer, value_.businessHours)
        writer.i()
    }

    /**
     * 46 is the exact output length: 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NetworkBusinessHoursInfo").append(')')
    }
}
