/*
 * Pairs a language code with a map of texts; both default to null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Locale(val languageCode: String? = null, val texts: Map<String, String>? = null)
