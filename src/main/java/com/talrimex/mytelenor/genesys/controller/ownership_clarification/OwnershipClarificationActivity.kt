/*
 * Runs an ownership clarification flow as a fullscreen activity that opens with a start fragment
 * after the initial transition. The caller passes a number string and a DataReconciliationData
 * parcel in the intent. processIntent stores them in the two lateinit fields, and createViewModel
 * copies them into the activity-scoped view model, so the intent must be processed before the view
 * model is created. The toolbar shows a localised title, and its button closes the activity.
 */
package com.talrimex.mytelenor.genesys.controller.ownership_clarification

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationData
import com.talrimex.mytelenor.genesys.databinding.ActivityOwnershipClarificationBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification.OwnershipClarificationStartFragment
import com.talrimex.mytelenor.genesys.viewmodel.OwnershipClarificationViewModel

class OwnershipClarificationActivity :
    FullscreenViewActivity<OwnershipClarificationViewModel, ActivityOwnershipClarificationBinding>() {

    /**
     * Only processIntent sets these fields. Reading either one before that call, or after a null
     * intent, throws UninitializedPropertyAccessException.
     */
    lateinit var ctn: String
    lateinit var data: DataReconciliationData

    override fun onFinish() {
    }

    override fun getContentView() = R.layout.activity_ownership_clarification

    override fun getFragmentContainer() = R.id.frameLayoutOwnershipClarificationActivityContainer

    override fun getToolbar(): YtelToolbar? {
        return viewBinding.toolbarOwnershipClarificationActivity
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
        if (intent != null) {
            // A missing extra does not fail here, because calling toString on the null result
            // yields the text "null".
            ctn = intent.getStringExtra(BundleKey.EXTRA_NUMBER.value).toString()
            // The non-null assertion makes a missing parcel throw NullPointerException at once.
            data = intent.getParcelableExtra(BundleKey.PARCELABLE.value)!!
        }
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
    }

    override fun onInitialTransitionEnd() {
        navigateTo(
            OwnershipClarificationStartFragment::class.java, true, true, null, null, false,
            R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
        )
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        // The resource string is passed through the localisation manager instead of being used
        // directly.
        title = DependencyFactory.localisationManager.getText(
            getString(
                R.string.loc_reconciliation_start_title
            )
        )
        viewBinding.buttonOwnershipClarification.setOnClickListener { finish() }
        viewBinding.toolbarOwnershipClarificationActivity.hideIcon()
    }

    override fun createViewBinding(): ActivityOwnershipClarificationBinding {
        return ActivityOwnershipClarificationBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): OwnershipClarificationViewModel {
        // Each call overwrites the view model's ctn and reconciliationData with the activity's
        // current values. This includes an instance kept from before a configuration change.
        return ViewModelProvider(this).get(OwnershipClarificationViewModel::class.java).apply {
            ctn = this@OwnershipClarificationActivity.ctn
            reconciliationData = this@OwnershipClarificationActivity.data
        }
    }

    override fun addFirstFragment() {
    }

    fun authorize() {

    }
}
