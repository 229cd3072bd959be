/*
 * Shows the details of one active service in ServiceDetailFragment, which is added with fades
 * after the initial transition. processIntent reads the required Service and the optional service
 * category and analytics category from intent extras, and createViewModel passes the service and
 * category to ActiveServiceDetailViewModel. For that reason processIntent must run before
 * createViewModel, or reading the lateinit service throws UninitializedPropertyAccessException.
 * The status bar uses the toolbar colour, and the screen is not translucent.
 */
package com.talrimex.mytelenor.genesys.controller.service

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.model.Service
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.databinding.ActivityActiveServiceDetailBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.services.ServiceDetailFragment
import com.talrimex.mytelenor.genesys.viewmodel.ActiveServiceDetailViewModel

class ActiveServiceDetailActivity : FullscreenViewActivity<ActiveServiceDetailViewModel,
        ActivityActiveServiceDetailBinding>() {
    /**
     * Set only in processIntent; it stays uninitialized if the intent is null.
     */
    private lateinit var service: Service
    /**
     * Stays null unless the extra is present and holds an AnalyticsEventCategory.
     */
    private var eventCategory: AnalyticsEventCategory? = null
    /**
     * Stays null when the SERVICE_CATEGORY extra is absent, and is passed to the view model as it
     * is.
     */
    private var serviceCategory: ServiceCategory? = null

    override fun createViewModel(): ActiveServiceDetailViewModel {
        // Relies on processIntent having already set service.
        return ActiveServiceDetailViewModel(service, serviceCategory)
    }

    override fun createViewBinding(): ActivityActiveServiceDetailBinding {
        return ActivityActiveServiceDetailBinding.inflate(layoutInflater)
    }

    override fun setup() {
        super.setup()
        title = viewModel.toolbarTitle
    }

    override fun onInitialTransitionEnd() {
        navigateTo(ServiceDetailFragment::class.java, true, true, animationEnter = R.anim.fade_in,
                animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    override fun addFirstFragment() {
    }

    override fun processIntent(intent: Intent?) {
        if (intent != null) {
            // The !! throws NullPointerException when the PARCELABLE extra is missing, so callers
            // must always supply the Service.
            service = intent.getParcelableExtra(BundleKey.PARCELABLE.value)!!
            if (intent.hasExtra(BundleKey.SERVICE_CATEGORY.value)) {
                serviceCategory = intent.getParcelableExtra(BundleKey.SERVICE_CATEGORY.value)
            }
            if (intent.hasExtra(BundleKey.ANALYTICS_EVENT_CATEGORY.value)) {
                val ecAnalyticsCategory = intent.getSerializableExtra(BundleKey.ANALYTICS_EVENT_CATEGORY.value)
                // A serializable of another type becomes null rather than causing a
                // ClassCastException.
                eventCategory = if (ecAnalyticsCategory is AnalyticsEventCategory) ecAnalyticsCategory else null
            }
        }
    }

    override fun onFinish() {
    }

    override fun getToolbar(): YtelToolbar {
        return viewBinding.toolbarActiveServiceDetailActivity
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        // Sets the same title as setup, taken from the view model.
        title = viewModel.toolbarTitle
    }

    override fun getContentView(): Int {
        return R.layout.activity_active_service_detail
    }

    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutActiveServiceDetailActivityContainer
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun getStatusBarColorResource(): Int {
        // Colours the status bar with the primary toolbar colour.
        return R.color.colorToolbarPrimary
    }

    /**
     * Fixed at false for this screen.
     */
    override val showTranslucent: Boolean = false

    companion object {
        /**
         * Request code for starting this activity for a result.
         */
        const val REQUEST_CODE_SERVICE_DETAIL = 3
    }
}
