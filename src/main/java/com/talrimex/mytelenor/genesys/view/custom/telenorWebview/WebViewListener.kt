/*
 * Callbacks for page-load progress, start and finish, URL loads, refresh requests, and pushing or
 * popping WebViewModel entries.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import com.talrimex.mytelenor.genesys.model.WebViewModel

interface WebViewListener {
    fun onProgressChanged(newProgress: Int)
    fun onPageStarted()
    fun onPageFinished(title: String?)
    fun onLoadUrl(pageTitle: String?, title: String, isHttpsUrl: Boolean)
    fun refreshPage()
    fun pop(position: Int)
    fun push(webViewModel: WebViewModel)
}
