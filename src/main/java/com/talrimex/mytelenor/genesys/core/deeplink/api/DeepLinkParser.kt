package com.talrimex.mytelenor.genesys.core.deeplink.api

import android.net.Uri
import com.talrimex.mytelenor.genesys.core.deeplink.model.ParsedDeepLink

/**
 * Parser responsible for converting raw URIs into [ParsedDeepLink] objects.
 *
 * @see DeepLinkCoordinator
 */
interface DeepLinkParser {

    /**
     * Parses a URI into a structured deep link.
     *
     * @param uri The URI to parse
     * @return The parsed deep link, or null
     */
    fun parse(uri: Uri): ParsedDeepLink?

    /**
     * Parses a string URI into a structured deep link.
     *
     * @param url The URI string to parse
     * @return The parsed deep link, or null
     */
    fun parse(url: String): ParsedDeepLink?
}
