/*
 * Builds a SurveyEntry from a URL, a title and survey parameters, then turns that entry into a
 * request and a WebViewFormat. Parameters move between a name-to-text map and a list of
 * text-valued SurveyParameter objects. The entry id also serves as the source entry id.
 */
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import java.util.LinkedHashMap

/*
 * Converts SurveyEntry to SMI-compatible data structures (WebViewFormat).
 */

fun createEntry(
    entryId: String,
    url: String,
    title: TitleItem,
    parameters: List<SurveyParameter>?,
): SurveyEntry {
    // Only the stored url is decoded, while the template keys below are extracted from the raw,
    // undecoded url.
    val decodedUrl = UriHelper.decode(url)
    return SurveyEntry(
        entryId = entryId,
        title = title.title,
        url = decodedUrl,
        parameters = parameters.toParameterMap(),
        urlTemplate = UrlTemplate.extractTemplateKeys(url),
        sourceEntryId = entryId,
    )
}

fun List<SurveyParameter>?.toParameterMap(): Map<String, String?> {
    // A null list gives an empty map. With duplicate names the later one wins, so [a=1, a=2]
    // becomes {a=2}.
    return this?.associateBy({ it.name }, { it.value.textValue }) ?: LinkedHashMap()
}

/**
 * Each map entry becomes a TextValue parameter, in the map's iteration order.
 */
fun toSurveyParameters(queryParameters: Map<String, String>): List<SurveyParameter> {
    return queryParameters.map { (key, value) ->
        SurveyParameter(key, SurveyParameterValue(ValueType.TextValue, value))
    }
}

/**
 * Both maps are copied into new mutable maps, so changes to the request do not reach the entry.
 */
fun toSessionInput(input: SurveyEntry): SurveyRequest {
    return SurveyRequest(
        input.title,
        input.url,
        input.parameters.toMutableMap(),
        input.urlTemplate.toMutableMap(),
        input.sourceEntryId,
    )
}

fun toWebViewFormat(input: SurveyEntry): StaticContentFormat.WebViewFormat {
    return StaticContentFormat.WebViewFormat(
        input.url.toString(),
        TitleItem.DefaultTitleItem(input.title),
        toSurveyParameters(input.parameters),
        toSessionInput(input),
    )
}
