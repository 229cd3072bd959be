/*
 * Hosts a mobile internet order flow as a fullscreen activity whose steps are fragments swapped
 * into one container. When the initial transition ends, the order-type step is shown. The public
 * show methods move the flow on to the minutes order or minutes question screens, all with the
 * same fade animations. showFilteredServices ends the flow by returning the view model's filter
 * string to the caller as a FragmentData result.
 */
package com.talrimex.mytelenor.genesys.controller.mobilenet_order

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.databinding.ActivityMobilenetOrderBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.mobilenet_order.MobileNetOrderMinutesFragment
import com.talrimex.mytelenor.genesys.view.fragment.mobilenet_order.MobileNetOrderMinutesQuestionFragment
import com.talrimex.mytelenor.genesys.view.fragment.mobilenet_order.MobileNetOrderTypeFragment
import com.talrimex.mytelenor.genesys.viewmodel.MobileNetOrderViewModel

class MobileNetOrderActivity :
    FullscreenViewActivity<MobileNetOrderViewModel, ActivityMobilenetOrderBinding>() {

    companion object {
        /**
         * A caller that starts this activity for a result can use this request code to match the
         * reply sent by showFilteredServices.
         */
        const val REQUEST_CODE_MOBILE_NET_ORDER = 8
    }

    override fun onFinish() {
    }

    override fun getContentView() = R.layout.activity_mobilenet_order

    override fun getFragmentContainer() = R.id.frameLayoutMobileNetOrderContainer

    override fun getToolbar(): YtelToolbar? {
        // The activity supplies only the plain toolbar from the binding, and the other toolbar
        // getters below return null.
        return viewBinding.toolbarMobileNetOrderActivity
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun processIntent(intent: Intent?) {
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {

    }

    override fun onInitialTransitionEnd() {
        // This first step differs from the later minutes steps only in its third argument, which
        // is true here and false there.
        navigateTo(
            MobileNetOrderTypeFragment::class.java, true, true, null, null, false,
            R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
        )
    }

    override fun setup() {
        super.setup()
        // setupToolbar assigns the same title, so the view model's title ends up on screen by
        // either path.
        title = viewModel.toolbarTitle
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        title = viewModel.toolbarTitle
    }

    override fun createViewBinding(): ActivityMobilenetOrderBinding {
        return ActivityMobilenetOrderBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): MobileNetOrderViewModel {
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes, so flow state held in the view model survives a rotation.
        return ViewModelProvider(this).get(MobileNetOrderViewModel::class.java);
    }

    override fun addFirstFragment() {

    }

    fun showFilteredServices() {
        // The filter string goes in FragmentData's second position, and every other field is null.
        // setResult must run before finish so the caller receives RESULT_OK with this intent.
        val filterString = viewModel.getFilterString()
        val resultIntent = Intent()
        resultIntent.putExtra(
            BundleKey.FRAGMENT_DATA.value,
            FragmentData(null, filterString, null, null, null, null, null, null)
        )
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    fun showMinutesOrder(){
        navigateTo(
            MobileNetOrderMinutesFragment::class.java, true, false, null, null, false,
            R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
        )
    }

    fun showMinutesQuestion(){
        navigateTo(
            MobileNetOrderMinutesQuestionFragment::class.java, true, false, null, null, false,
            R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
        )
    }
}
