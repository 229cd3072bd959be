/*
 * Shows one contact's details in a full-screen activity. processIntent pulls the contact from the
 * launching intent, and createViewModel hands that contact to the view model factory. Once the
 * opening transition ends, the screen loads ContactDetailFragment with fade animations. The
 * toolbar takes its title from the view model, and its left button closes the activity. Both
 * finish paths set RESULT_OK with an empty intent, so the caller learns only that the screen
 * closed.
 */
package com.talrimex.mytelenor.genesys.controller.contact

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.AddNewContactDialogModel
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.ActivityServicesBinding
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.domain.model.user.UserData
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.contact.ContactDetailFragment
import com.talrimex.mytelenor.genesys.viewmodel.factory.YtelViewModelFactory

class ContactDetailActivity : FullscreenViewActivity<AddNewContactDialogModel, ActivityServicesBinding>(){

    /**
     * Optional extra from the launching intent; stays null when the caller omits it.
     */
    var userData: UserData? = null

    override fun onFinish() {
        setResult(Activity.RESULT_OK,Intent())
    }

    override fun onInitialTransitionEnd() {
        navigateTo(ContactDetailFragment::class.java, true, true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out)
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
        setResult(Activity.RESULT_OK,Intent().apply {  })
    }

    override fun processIntent(intent: Intent?) {
        // The !! throws if either the intent or the contact extra is null. Past that point the
        // compiler treats intent as non-null, which is why the next line drops the safe call.
        contact = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)!!
        userData = intent.getParcelableExtra(BundleKey.USER_DATA.value)
    }

    override fun getExpandedToolbar(): YtelTextView? = null

    override val showTranslucent: Boolean
        get() = false

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarActiveServiceDetailActivity

    override fun getFragmentContainer(): Int = R.id.frameLayoutActiveServiceDetailActivityContainer

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun setupToolbar(toolbar: YtelToolbar) {
        title = viewModel.toolbarTitle
        setToolbarBackground(true)
        toolbar.setLeftActionButton { finish() }
    }

    override fun createViewModel(): AddNewContactDialogModel {
        // Reads the lateinit contact, so processIntent must already have run or this throws
        // UninitializedPropertyAccessException; the contact is the factory's only argument.
        return ViewModelProvider(this, YtelViewModelFactory(*arrayOf<Any>(contact)))[AddNewContactDialogModel::class.java]
    }

    override fun setup() {
        // Title and toolbar background are applied here after base setup, as well as in
        // setupToolbar.
        super.setup()
        title = viewModel.toolbarTitle
        setToolbarBackground(true)
    }

    override fun createViewBinding(): ActivityServicesBinding {
        return ActivityServicesBinding.inflate(layoutInflater)
    }

    private lateinit var contact: Contact

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {

    }

    companion object {
        const val REQUEST_CODE_CONTACT_DETAIL = 2
    }
}
