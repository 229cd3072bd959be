/*
 * Parses LOV JSON strings into dropdown options and prefers the Hungarian display text. Errors
 * never escape: blank input or failed parsing gives an empty list, and options that lack a key or
 * a display text are dropped.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import timber.log.Timber

import com.talrimex.mytelenor.genesys.checkout.domain.SelectOption

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

internal fun extractLocalizedText(texts: List<LocalizedText>?): String? {
    if (texts.isNullOrEmpty()) return null
    // The first entry with lang hu wins. If there is none, or its text is null, the first entry's
    // text is used.
    return texts.find { it.lang == "hu" }?.text
        ?: texts.firstOrNull()?.text
}

internal fun parseLOVOptions(value: String?): List<SelectOption> {
    val nonBlank = value?.takeIf { it.isNotBlank() } ?: return emptyList()
    return nonBlank.parseLOVOptionsNonBlank()
}

private fun String.parseLOVOptionsNonBlank(): List<SelectOption> {
    // runCatching also catches errors other than SerializationException, logs them and returns an
    // empty list from the whole function.
    val options = runCatching {
        deserializeLovOptions().orEmpty()
    }.getOrElse { error ->
        Timber.e(error, "Failed to parse LOV options: $this")
        return emptyList()
    }
    return options.mapNotNull { option ->
        val key = option.name ?: return@mapNotNull null
        val displayValue = option.value.toLovDisplayValue() ?: return@mapNotNull null
        SelectOption(key = key, displayValue = displayValue)
    }
}

// Retries with escaped backslashes when the raw value is not valid JSON
private fun String.deserializeLovOptions(): List<LOVOption>? =
    try {
        json.decodeFromString<List<LOVOption>>(this)
    } catch (e: SerializationException) {
        try {
            json.decodeFromString<List<LOVOption>>(replace("\\", "\\\\"))
        } catch (e: SerializationException) {
            Timber.e(e, "Failed to parse JSON after trying both methods. Original: $this")
            null
        }
    }

/**
 * Strings are used as they are, lists are read as localized texts, and any other non-null value
 * uses toString.
 */
private fun Any?.toLovDisplayValue(): String? = when (this) {
    is String -> this
    is List<*> -> {
        @Suppress("UNCHECKED_CAST")
        extractLocalizedText(this as List<LocalizedText>?)
    }
    null -> null
    else -> toString()
}
