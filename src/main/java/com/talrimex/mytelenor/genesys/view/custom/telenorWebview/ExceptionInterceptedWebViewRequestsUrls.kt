/*
 * Pairs each constant with a URL path fragment held in url.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

enum class ExceptionInterceptedWebViewRequestsUrls(val url: String) {
    CARD_ACTIVATION_CONTRACT_SUMMARY("/kartya-aktivalas/szerzodes_osszefoglalo_letoltes"),
    CARD_ACTIVATION_CONTRACT("/kartya-aktivalas/szerzodes_letoltes")
}
