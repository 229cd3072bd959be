/*
 * The two string lists WebUrlExceptionHandler matches URLs against.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview


data class WhitelistedUrls(
    val downloadAble: List<String>,
    val browserAble: List<String>
)
