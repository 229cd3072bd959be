/*
 * Converts a NetworkEmbeddedServiceConfig to and from a JSON object. It reads and writes nested
 * values through adapters that it gets from the Moshi instance when it is built. fromJson matches
 * each key to a slot, keeps the values in local variables, and builds the object only after the
 * whole JSON object is read, so the order of keys in the input does not matter. name,
 * deploymentType and forms must be present and non-null. termsAndConditions and choiceListConfig
 * may be missing or null.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class NetworkEmbeddedServiceConfigJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkEmbeddedServiceConfig>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on that position: for example, "forms" gives 2 and "choiceListConfig" gives 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "deploymentType",
        "forms", "termsAndConditions", "choiceListConfig")

    /**
     * One String adapter reads and writes both name and deploymentType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val listOfNetworkPreChatConfigurationAdapter: JsonAdapter<List<NetworkPreChatConfiguration>> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPreChatConfiguration::class.java), emptySet(), "forms")

    /**
     * fromJson stores this adapter's result without a null check, so a JSON null here leaves
     * termsAndConditions null instead of failing.
     */
    private val nullableNetworkTermsAndConditionsAdapter: JsonAdapter<NetworkTermsAndConditions?> = moshi.adapter(NetworkTermsAndConditions::class.java, emptySet(), "termsAndConditions")

    private val nullableNetworkChoiceListConfigurationAdapter: JsonAdapter<NetworkChoiceListConfiguration?> = moshi.adapter(NetworkChoiceListConfiguration::class.java, emptySet(), "choiceListConfig")

    override fun toString(): String = StringBuilder(50)
        .append("GeneratedJsonAdapter(").append("NetworkEmbeddedServiceConfig").append(')')
        .toString()

    /**
     * Each local starts as null, which stands for "not seen yet". If a key appears twice, the
     * later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): NetworkEmbeddedServiceConfig {
        var name: String? = null
        var deploymentType: String? = null
        var forms: List<NetworkPreChatConfiguration>? = null
        var termsAndConditions: NetworkTermsAndConditions? = null
        var choiceListConfig: NetworkChoiceListConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here at once. A key that
                    // never appears fails only after the loop, through missingProperty.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    deploymentType = stringAdapter.fromJson(reader)
                    if (deploymentType == null) {
                        throw Util.unexpectedNull("deploymentType", "deploymentType", reader)
                    }
                }
                2 -> {
                    forms = listOfNetworkPreChatConfigurationAdapter.fromJson(reader)
                    if (forms == null) {
                        throw Util.unexpectedNull("forms", "forms", reader)
                    }
                }
                3 -> {
                    termsAndConditions = nullableNetworkTermsAndConditionsAdapter.fromJson(reader)
                }
                4 -> {
                    choiceListConfig = nullableNetworkChoiceListConfigurationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys, where selectName returns -1, are skipped along with their
                    // values, so extra fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is the only place where a missing required key is detected. For example, input
        // without "forms" reaches this point with forms still null and throws.
        return NetworkEmbeddedServiceConfig(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            deploymentType = deploymentType ?: throw Util.missingProperty("deploymentType", "deploymentType", reader),
            forms = forms ?: throw Util.missingProperty("forms", "forms", reader),
            termsAndConditions = termsAndConditions,
            choiceListConfig = choiceListConfig
        )
    }

    /**
     * All five names are always written in a fixed order, and the two nullable fields are passed
     * to their adapters even when they are null. A null value_ is rejected, so callers that may
     * hold null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NetworkEmbeddedServiceConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("deploymentType")
        stringAdapter.toJson(writer, value_.deploymentType)
        writer.name("forms")
        listOfNetworkPreChatConfigurationAdapter.toJson(writer, value_.forms)
        writer.name("termsAndConditions")
        nullableNetworkTermsAndConditionsAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("choiceListConfig")
        nullableNetworkChoiceListConfigurationAdapter.toJson(writer, value_.choiceListConfig)
        writer.endObject()
    }
}
