/*
 * Contract for the pull-to-refresh component; in SwipeRefreshComponentV2, setup must run before
 * observe, which reads the view model that setup creates.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard

import androidx.lifecycle.ViewModelStoreOwner

interface ISwipeRefreshComponentV2 {
    fun observe()
    fun setSwipeComponentListener(swipeComponentListener: SwipeRefreshComponentV2.SwipeComponentListener)
    fun setup(viewModelStoreOwner: ViewModelStoreOwner)
}
