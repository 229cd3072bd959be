/*
 * Returns one language's key-to-text map; fromAsset chooses whether the bundled asset is the
 * source.
 */
package com.talrimex.mytelenor.genesys.core.localisation

interface TextBookLoader {
    fun getTextBookMap(fromAsset: Boolean, languageCode: String): MutableMap<String, String>
}
