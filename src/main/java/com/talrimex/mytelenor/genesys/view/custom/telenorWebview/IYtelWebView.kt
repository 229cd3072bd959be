/*
 * Contract with a single load method taking a WebViewModel.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import com.talrimex.mytelenor.genesys.model.WebViewModel

interface IYtelWebView {
    fun load(webViewModel: WebViewModel)
}
