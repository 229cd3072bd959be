/*
 * Forwards dashboard highlighted-function and native-offer requests to the shared simple remote
 * data repository from RepositoryFactory. It passes the lifecycle owner and completion callback
 * through unchanged, and results come back only through those callbacks, which take a nullable
 * result.
 */
package com.talrimex.mytelenor.genesys.core.manager

import androidx.lifecycle.LifecycleOwner
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsResponse
import com.talrimex.mytelenor.genesys.core.model.native_offers.NativeOffersModel
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

internal object RepositoryManager {

    /**
     * refresh is handed on as is, and the repository decides what it changes.
     */
    fun loadHighlightedFunctions(
        lifecycleOwner: LifecycleOwner,
        refresh: Boolean,
        completion: (DashboardHighlightedFunctionsResponse?) -> Unit
    ) {
        RepositoryFactory.simpleRemoteDataRepository
            .getHighlightedFunctions(lifecycleOwner, refresh, completion)
    }
    fun loadNativeOffers(
        lifecycleOwner: LifecycleOwner,
        completion: (NativeOffersModel?) -> Unit
    ) {
        RepositoryFactory.simpleRemoteDataRepository
            .getNativeOffers(lifecycleOwner, completion)
    }
}
