/*
 * Works like the Huawei map host but loads ShopFinderFragment. The binding and an activity-scoped
 * ContactViewModel are created first. Once onInitialTransitionEnd runs, the fragment is added with
 * fade animations and a back-stack entry, and the close button goes through back navigation.
 */
package com.talrimex.mytelenor.genesys.controller.map

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.connection.shopfinder.ShopFinderFragment
import com.talrimex.mytelenor.genesys.databinding.ActivityMapViewBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.viewmodel.ContactViewModel

class MapViewActivity : FullscreenViewActivity<ContactViewModel, ActivityMapViewBinding>() {

    companion object {
        /**
         * Request code for callers that start this activity for a result; nothing in this class
         * reads it.
         */
        const val REQUEST_CODE_MAP_VIEW = 8
    }

    override fun createViewBinding(): ActivityMapViewBinding {
        return ActivityMapViewBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): ContactViewModel {
        return ViewModelProvider(this)[ContactViewModel::class.java]
    }

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutMapViewActivityContainer
    }

    override fun onInitialTransitionEnd() {
        navigateTo(
            ShopFinderFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    /**
     * No data is read from the Intent, so this screen's content does not depend on how it was
     * launched.
     */
    override fun processIntent(intent: Intent?) {

    }

    override fun setup() {
        super.setup()
        viewBinding.fabMapClose.setOnClickListener { onBackPressed() }
    }
}
