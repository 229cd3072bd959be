/*
 * Holds one language's key-to-text map and answers lookups with a fallback; refresh replaces its
 * contents in place.
 */
package com.talrimex.mytelenor.genesys.core.localisation

import java.util.HashMap

class TextbookParser(private var texts: HashMap<String, String> = HashMap<String, String>()) {

    private fun isLocalized(text: String?): Boolean {
        return text?.startsWith("loc:") ?: false
    }

    fun getText(languageCode: String, key: String, fallback: String?): String {
        // With no fallback, a miss on key "loc:X" in language hu returns "?hu: loc:X"; every
        // "loc:" is removed from the key before lookup, and found values are trimmed.
        var ret = fallback ?: "?$languageCode: $key".trim()
        val realKey: String = if (isLocalized(key)) {
            key.replace("loc:", "")
        } else {
            key
        }
        if (texts.isNotEmpty()) {
            ret = texts[realKey]?.trim() ?: ret
        }
        return ret
    }

    fun hasKey(errorCode: String): Boolean {
        return texts.containsKey(errorCode)
    }

    fun refresh(texts: MutableMap<String, String>) {
        this.texts.clear()
        this.texts.putAll(texts)
    }
}
