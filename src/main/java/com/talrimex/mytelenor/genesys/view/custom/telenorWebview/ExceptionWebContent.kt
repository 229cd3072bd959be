/*
 * Holds a content string together with a flag named externalBrowser.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

data class ExceptionWebContent(val contentValue: String, val externalBrowser: Boolean)
