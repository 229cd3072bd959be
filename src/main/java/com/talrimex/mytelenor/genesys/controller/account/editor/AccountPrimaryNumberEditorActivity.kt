/*
 * Hosts the account primary number editor screen as a full-screen activity whose only content is
 * AccountPrimaryNumberEditorFragment, placed in the layout's container when the base class reports
 * the end of the initial transition. Most base-class hooks are overridden as empty or null, so the
 * activity reads no intent data, preloads no fragment and supplies no expanded toolbar, app bar or
 * toolbar view. Its plain toolbar gets a back button and a title taken from the view model. It is
 * registered on the shared bus only while resumed.
 */
package com.talrimex.mytelenor.genesys.controller.account.editor

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountPrimaryNumberEditorBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.account.editor.AccountPrimaryNumberEditorFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountPrimaryNumberEditorViewModel

class AccountPrimaryNumberEditorActivity : FullscreenViewActivity<AccountPrimaryNumberEditorViewModel, ActivityAccountPrimaryNumberEditorBinding>() {

    // BEGIN base stuff.
    override fun createViewBinding() = ActivityAccountPrimaryNumberEditorBinding.inflate(this.layoutInflater)
    override fun createViewModel() = ViewModelProviders.of(this).get(AccountPrimaryNumberEditorViewModel::class.java)
    override fun getContentView() = R.layout.activity_account_primary_number_editor
    override fun getFragmentContainer() = R.id.frameLayoutAccountNotifyNumberEditorContainer
    // END base stuff.

    override fun onInitialTransitionEnd() {
        // Because addFirstFragment adds nothing, this call is what puts the editor fragment on
        // screen; it goes onto the back stack with fade animations for enter, exit and both pop
        // directions.
        this.navigateTo(AccountPrimaryNumberEditorFragment::class.java, addToBackStack = true, animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    override fun onFinish() {
        // No transition.
    }

    override fun processIntent(intent: Intent?) {
        // No intent data is handled.
    }

    override fun addFirstFragment() {
        // This activity does not preload fragment directly.
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
        // Nothing to do.
    }

    override fun getToolbar() = this.viewBinding.toolbarAccountNotifyNumberEditor

    /**
     * Returning null here and in the next two hooks means only the toolbar from getToolbar is
     * supplied for this screen.
     */
    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getAppBar(): AppBarLayout? = null

    override fun getToolbarView(): ToolbarView? = null

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.hideIcon()
        toolbar.setLeftActionButton(ThemeManager.backIcon, onClickHandler = {
            this.onBackPressed()
        })
        // The title comes from the view model's toolbarTitleAccountEditor and passes through
        // getLocalizedString before it is set.
        toolbar.setTitle(getLocalizedString(this.viewModel.toolbarTitleAccountEditor))
    }

    override fun onResume() {
        super.onResume()
        // Registering on resume and unregistering on pause, each after the super call, keeps the
        // activity on the bus only while it is in the foreground and matches every register with
        // one unregister.
        CoreDependencyFactory.bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        CoreDependencyFactory.bus.unregister(this)
    }

    override val showTranslucent = false

    override fun getStatusBarColorResource() = R.color.colorToolbarPrimary
}
