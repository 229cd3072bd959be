/*
 * Turns a JSON array of LOV items into domain consents and the field names those consents cover.
 * parseConsentLOV decodes the text, retrying once with every backslash doubled, and returns two
 * empty lists when both attempts fail or the input is null or blank. Each decoded item is mapped
 * by its type: "group" becomes a GROUP consent with the fixed id consent_group and sub-consents
 * built from its subItems, "consent" becomes a STANDALONE consent, and any other type is dropped.
 * Field names are then collected from the built consents, so they follow the same filtering.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.consent.domain.ConsentOption
import com.talrimex.mytelenor.genesys.consent.domain.ConsentType
import com.talrimex.mytelenor.genesys.consent.domain.SubConsent
import kotlinx.serialization.SerializationException
import timber.log.Timber

private fun emptyConsentsResult(): Pair<List<Consent>, List<String>> =
    Pair(emptyList(), emptyList())

/**
 * Parses the LOV JSON string to a list of [Consent] and the field names they cover.
 *
 * @param value JSON array of LOV items.
 * @return The consents and their field names; both empty if [value] is null, blank, or invalid.
 */
internal fun parseConsentLOV(value: String?): Pair<List<Consent>, List<String>> {
    val items = value
        ?.takeIf { it.isNotBlank() }
        ?.let { lovJson ->
            try {
                // First attempt: parse as-is
                json.decodeFromString<List<ConsentLOVItem>>(lovJson)
            } catch (e: SerializationException) {
                // If failing, try replacing single backslashes with double backslashes
                try {
                    // Every backslash is doubled, including ones already forming valid escapes, so
                    // a JSON \n becomes \\n and decodes as a literal backslash followed by n.
                    val fixedJson = lovJson.replace("\\", "\\\\")
                    json.decodeFromString<List<ConsentLOVItem>>(fixedJson)
                } catch (e2: SerializationException) {
                    Timber
                        .e(e2, "Failed to parse JSON after trying both methods. Original: $lovJson")
                    null
                }
            }
        }
    return items?.toConsentsAndBooleanFieldNames() ?: emptyConsentsResult()
}

private fun List<ConsentLOVItem>.toConsentsAndBooleanFieldNames(): Pair<List<Consent>, List<String>> {
    // Items of unknown type and standalone items without a name map to null and are dropped here,
    // so they contribute no field names either.
    val consents = mapNotNull { it.toConsent() }
    val names = consents.flatMap { extractFieldNames(it) }
    return Pair(consents, names)
}

private fun extractFieldNames(consent: Consent): List<String> =
    when (consent.type) {
        ConsentType.STANDALONE -> listOf(consent.name)
        // A group contributes only its sub-consent names, never its own consent_group id; a group
        // with no named sub-items adds nothing.
        ConsentType.GROUP -> consent.subConsents.map { it.name }
    }

private fun ConsentLOVItem.toConsent(): Consent? = when (type) {
    "group" -> toGroupConsent()
    "consent" -> toStandaloneConsent()
    else -> null
}

private fun ConsentLOVItem.toGroupConsent(): Consent {
    val subConsents = subItems.orEmpty().mapNotNull { it.toSubConsent() }
    return Consent(
        "consent_group",
        ConsentType.GROUP,
        extractLocalizedText(description).orEmpty(),
        extractLocalizedText(legalDescription),
        options.toConsentOptions(),
        subConsents,
        null,
    )
}

private fun ConsentLOVItem.toStandaloneConsent(): Consent? {
    // A standalone item needs a name to serve as its id; without one it is skipped.
    val id = name ?: return null
    return Consent(
        id,
        ConsentType.STANDALONE,
        extractLocalizedText(shortDescription).orEmpty(),
        extractLocalizedText(legalDescription),
        options.toConsentOptions(),
        emptyList(),
        null,
    )
}

private fun ConsentLOVItem.toSubConsent(): SubConsent? {
    // Unnamed sub-items are skipped, a missing short description falls back to the id as the
    // label, and every sub-consent starts with false.
    val subId = name ?: return null
    return SubConsent(
        subId,
        extractLocalizedText(shortDescription) ?: subId,
        extractLocalizedText(legalDescription),
        false,
    )
}

/**
 * A null option list yields an empty list, and a missing option name or answer text becomes an
 * empty string rather than dropping the option.
 */
private fun List<ConsentLOVOption>?.toConsentOptions(): List<ConsentOption> =
    orEmpty().map { opt ->
        ConsentOption(
            opt.name.orEmpty(),
            extractLocalizedText(opt.answer).orEmpty(),
        )
    }
