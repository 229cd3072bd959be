/*
 * Connects the empty-account Compose screen to its host activity. EmptyAccountScreen receives this
 * fragment as its ClickHandler, and each click callback here makes exactly one call on
 * SuccessLoginActivity and does nothing else.
 */
package com.talrimex.mytelenor.genesys.flow.authentication.empty_account.view.fragment

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.controller.login.SuccessLoginActivity
import com.talrimex.mytelenor.genesys.flow.authentication.empty_account.model.EmptyAccountScreenName
import com.talrimex.mytelenor.genesys.flow.authentication.empty_account.view.compose.EmptyAccountScreen
import com.talrimex.mytelenor.genesys.flow.authentication.empty_account.viewmodel.EmptyAccountViewModel
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment

/**
 * Shown by SuccessLoginActivity when the logged-in account has no subscription and no order; each
 * button hands over to the login flow's own step (new purchase, DAP, adding a number, logout).
 */
internal class EmptyAccountFragment : BaseComposeFragment<EmptyAccountViewModel>(), ClickHandler {

    override fun getModelClass(): Class<EmptyAccountViewModel> = EmptyAccountViewModel::class.java

    override fun getScreeName(): String = EmptyAccountScreenName.EMPTY_ACCOUNT_SCREEN_NAME.value

    /**
     * Cast again on every access: requireActivity throws while the fragment is detached, and the
     * cast throws under any other host, so the callbacks work only while hosted by
     * SuccessLoginActivity.
     */
    private val successLoginActivity: SuccessLoginActivity
        get() = requireActivity() as SuccessLoginActivity

    /**
     * isDark is not used; the screen gets this fragment as its click handler.
     */
    @Composable
    override fun ContentView(isDark: Boolean) {
        EmptyAccountScreen(this)
    }

    override fun onAddPhoneNumberButtonClick() {
        successLoginActivity.showAddAccountActivity()
    }

    override fun onYeppButtonClick() {
        successLoginActivity.navigateToYoloOnboarding()
    }

    override fun onDAPButtonClick() {
        successLoginActivity.navigateToDapFlow()
    }

    override fun onLogoutButtonClick() {
        successLoginActivity.logout()
    }
}
