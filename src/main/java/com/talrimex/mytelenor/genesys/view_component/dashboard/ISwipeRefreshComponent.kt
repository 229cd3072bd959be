/*
 * Pull-to-refresh component contract: setup takes a view model owner, observe watches state, and a
 * listener receives swipes.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard

import androidx.lifecycle.ViewModelStoreOwner

interface ISwipeRefreshComponent {
    fun setup(viewModelStoreOwner: ViewModelStoreOwner)
    fun observe()
    fun setSwipeComponentListener(swipeComponentListener: SwipeRefreshComponent.SwipeComponentListener)
}
