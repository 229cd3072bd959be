/*
 * Hosts the top-up flow for a newly added contact in a full-screen activity. It reads the contact
 * and optional user data from the launching intent and builds an AddNewContactDialogModel around
 * that contact. After the entry transition it shows TopupForNewContactFragment with fade
 * animations. Closing, whether from the toolbar's left button or the finish hooks, reports
 * RESULT_OK with an empty intent to the caller.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import com.squareup.otto.Subscribe
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AddNewContactDialogModel
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.ActivityTopupForNewContactBinding
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.domain.model.user.UserData
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.viewmodel.factory.YtelViewModelFactory

class TopupForNewContactActivity: FullscreenViewActivity<AddNewContactDialogModel, ActivityTopupForNewContactBinding>() {

    private lateinit var contact: Contact

    var userData: UserData? = null

    override fun processIntent(intent: Intent?) {
        // The contact extra is required: if the intent or the extra is null, the !! throws a
        // NullPointerException. The contact must be set before createViewModel, which passes it to
        // the factory.
        contact = intent?.getParcelableExtra<Contact>(BundleKey.PARCELABLE.value)!!
        // User data is optional and stays null when the extra is absent.
        userData = intent?.getParcelableExtra(BundleKey.USER_DATA.value)
    }

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarTopupForNewContact

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getFragmentContainer(): Int = R.id.frameLayoutTopupForNewContact

    override fun createViewBinding(): ActivityTopupForNewContactBinding =
        ActivityTopupForNewContactBinding.inflate(layoutInflater)

    /**
     * The factory receives the contact, so the view model is created around the contact taken from
     * the intent.
     */
    override fun createViewModel(): AddNewContactDialogModel =
        ViewModelProvider(this, YtelViewModelFactory(contact)).get(AddNewContactDialogModel::class.java)

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun onInitialTransitionEnd() {

        navigateTo(
            TopupForNewContactFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun onFinish() {
        // Both finish hooks set the same RESULT_OK with no extras, so the caller learns only that
        // the screen closed and nothing about what was done.
        setResult(RESULT_OK, Intent())
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
        setResult(RESULT_OK, Intent())
    }

    override val showTranslucent: Boolean = false

    override fun setup() {
        super.setup()

        // The rounded toolbar background is applied here and again in setupToolbar.
        setToolbarBackground(needCornerRadius = true)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        setToolbarBackground(needCornerRadius = true)
        // The left toolbar action finishes the activity, which leads to the RESULT_OK set in the
        // finish hooks.
        toolbar.setLeftActionButton { finish() }
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {

    }

    companion object {
        const val REQUEST_CODE_CONTACT_DETAIL = 2
    }
}
