/*
 * Wraps the heavy loading view in ComposeContentBox's ContentView so the loader can be shown with
 * a single composable call.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.view.compose.ComposeContentBox

class XtvLoaderComposeView {

    @Composable
    fun ContentView() {
        ComposeContentBox().ContentView {
            XtvHeavyLoadingComposeView()
        }
    }
}
