/*
 * Keeps a web view screen's fragment data and cookie flag, obtains a cross-auth token from the
 * util repository, and supplies the extra request headers.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.model.RedirectResourceToken
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class WebViewViewModel : ViewModel() {
    var fragmentData: FragmentData? = null
    var needCookies: Boolean = true

    fun getCrossAuthToken(completion: (crossToken: RedirectResourceToken?, error: ServerError?) -> Unit) {
        // The completion is handed straight to the repository, so this method neither wraps nor
        // inspects the token or error.
        RepositoryFactory.utilRepository.getCrossAuthToken(completion)
    }

    fun getAdditionalHeaders(): Map<String, String> {
        // Each call builds a new map holding only the "referrer" header set to "MyTelenorApp".
        return mutableMapOf(Pair("referrer", "MyTelenorApp"));
    }
}
