/*
 * Shows a fullscreen map screen. The activity inflates ActivityMapViewBinding and gets an
 * activity-scoped ContactViewModel. When onInitialTransitionEnd runs, it places
 * HuaweiShopFinderMapFragment in frameLayoutMapViewActivityContainer with fade animations and a
 * back-stack entry. The launching Intent is ignored, and the close button goes through back
 * navigation.
 */
package com.talrimex.mytelenor.genesys.controller.map

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.databinding.ActivityMapViewBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.map.HuaweiShopFinderMapFragment
import com.talrimex.mytelenor.genesys.viewmodel.ContactViewModel

class HuaweiMapViewActivity : FullscreenViewActivity<ContactViewModel, ActivityMapViewBinding>() {

    override fun createViewBinding(): ActivityMapViewBinding {
        return ActivityMapViewBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): ContactViewModel {
        return ViewModelProvider(this)[ContactViewModel::class.java]
    }

    /**
     * Returning null gives the base class no expanded toolbar text view for this screen.
     */
    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutMapViewActivityContainer
    }

    override fun onInitialTransitionEnd() {
        navigateTo(
            HuaweiShopFinderMapFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun processIntent(intent: Intent?) {

    }

    override fun setup() {
        super.setup()
        // The close button calls onBackPressed rather than finish, so it acts exactly like the
        // system back button, including any back-stack pop.
        viewBinding.fabMapClose.setOnClickListener { onBackPressed() }
    }
}
