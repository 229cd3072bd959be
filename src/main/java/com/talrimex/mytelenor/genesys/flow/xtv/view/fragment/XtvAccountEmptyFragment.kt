/*
 * Shows the XTV empty-account screen, and the base class logs it as XTV_EMPTY_ACCOUNT on resume.
 * The primary button closes the activity with result code 892 and the secondary one closes it with
 * finishAfterTransition. A tapped tile is turned into a link by the view model and opened in the
 * internal web view with session cookies.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvAccountEmptyComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvAccountEmptyViewModel

class XtvAccountEmptyFragment : BaseXtvComposeFragment<XtvAccountEmptyViewModel>() {

    override var xtvScreenName: XtvScreenName? = XtvScreenName.XTV_EMPTY_ACCOUNT

    override fun getModelClass(): Class<XtvAccountEmptyViewModel> {
        return XtvAccountEmptyViewModel::class.java
    }

    @Composable
    override fun ContentView(isToastEnableForPreview: Boolean) {
        val view = XtvAccountEmptyComposeView()
        // Each callback hard-casts the host activity to XtvMainActivity. A tile whose id yields no
        // link from getTileLink is ignored.
        view.ContentView(onPrimaryButtonClicked = {
            (activity as XtvMainActivity).finishWithCustomResultCode(
                892
            )
        }, onSecondaryButtonClicked = {
            (activity as XtvMainActivity).finishAfterTransition()
        }, onTileClicked = { tileId ->
            val tileLink = viewModel.getTileLink(tileId)
            if (tileLink != null) {
                (activity as XtvMainActivity).showInternalWebView(tileLink,true)
            }
        })
    }


}
