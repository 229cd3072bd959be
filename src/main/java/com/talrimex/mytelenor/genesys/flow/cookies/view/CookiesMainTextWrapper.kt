/*
 * Bundles six non-null strings into one immutable value that is compared field by field.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.view

data class CookiesMainTextWrapper(
    val title: String,
    val description: String,
    val link: String,
    val acceptAll: String,
    val settings: String,
    val ignoreAll: String
)
